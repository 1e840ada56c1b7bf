package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.dornenex.yanju.data.db.YanJuDatabase
import kotlinx.coroutines.withContext

class LikeRepository(
    private val context: Context,
    private val scope: pg,
    serviceFactory: ServiceFactory,
    private val preferences: SharedPreferences,
    database: YanJuDatabase
) : LikeRepositoryHolder {
    private val remoteService = zi1(LazyServiceGetter(serviceFactory, 3))
    private val discoverDaoLazy = zi1(DatabaseDaoProvider(database, 2))
    private val historyDaoLazy = zi1(DatabaseDaoProvider(database, 3))

    fun getDiscoverDao(): DaoHolder = discoverDaoLazy.value

    fun getHistoryDao(): HomeSearchDiscoverDao = historyDaoLazy.value

    fun getRemoteService(): PageLoader = remoteService.value

    override fun observeDiscover(
        scope: ug,
        categoryId: Int
    ): ShowcaseSource {
        // The Int category id is widened once; the page loader below receives both the Int and
        // Long forms.
        val id = categoryId.toLong()
        val destination = FlowCollectorState()
        val countKey = ToStringHelper.keyFor("has_more_home_discover", id)

        val dao = getDiscoverDao()
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM HomeDiscover WHERE categoryId = ? ORDER BY id",
            1
        )
        query.bindLong(1, id)
        // Room re-runs the query whenever HomeDiscover changes, because it is the table this flow
        // observes.
        val tables = arrayOf("HomeDiscover")

        // Unlike the background source, this one also takes a page loader alongside the has-more
        // check.
        return PagingStateFactory.createSourceWithHasMoreCheck(
            scope,
            this.scope,
            preferences,
            countKey,
            DiscoverCountCoroutine(this, id),
            HomeDiscoverPageLoader(10, categoryId, id, this),
            DiscoverHasMoreCheck(this, id),
            TransformingFlow(
                CoroutinesRoom.createFlow(
                    dao.database,
                    false,
                    tables,
                    HomeDiscoverQuery(dao, query)
                ),
                destination,
                4
            )
        )
    }

    /**
     * Each operation below runs its job on scope and returns any Exception as an AuthResult
     * instead of throwing it.
     */
    override suspend fun loadDiscoverPage(
        categoryId: Long,
        page: Int,
        pageSize: Int
    ): AuthOutcome {
        return try {
            val loader = DiscoverPageLoad(page, pageSize, categoryId, this)
            withContext(scope, loader)
            // The job's result is discarded; success carries only Unit.
            AuthSuccess(Unit)
        } catch (e: Exception) {
            AuthResult(e)
        }
    }

    override suspend fun refreshDiscover(
        categoryId: Long,
        isLoading: Boolean,
        hasMore: Boolean
    ): AuthOutcome {
        return try {
            val loader = CacheCleanupJob(hasMore, isLoading, this, categoryId)
            withContext(scope, loader)
            AuthSuccess(Unit)
        } catch (e: Exception) {
            AuthResult(e)
        }
    }

    /**
     * Runs a SourceRefreshJob for the category and returns its failure as an AuthResult.
     */
    override suspend fun deleteDiscover(categoryId: Long): AuthOutcome {
        return try {
            val job = SourceRefreshJob(this, categoryId)
            withContext(scope, job)
            AuthSuccess(Unit)
        } catch (e: Exception) {
            AuthResult(e)
        }
    }

    override suspend fun refreshHistory(
        categoryId: Long,
        isLoading: Boolean,
        hasMore: Boolean
    ): AuthOutcome {
        return try {
            val updater = CategoryCacheUpdater(hasMore, isLoading, this, categoryId)
            withContext(scope, updater)
            AuthSuccess(Unit)
        } catch (e: Exception) {
            AuthResult(e)
        }
    }
}

package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.dornenex.yanju.data.db.YanJuDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class LikeRepository(
    override val context: Context,
    private val scope: pg,
    serviceFactory: ServiceFactory,
    private val preferences: SharedPreferences,
    database: YanJuDatabase
) : LikeRepositoryHolder, ContentRepositoryProvider {
    private val remoteService = lazy(LazyServiceGetter(serviceFactory, 3))
    private val discoverDaoLazy = lazy(DatabaseDaoProvider(database, 2))
    private val historyDaoLazy = lazy(DatabaseDaoProvider(database, 3))

    fun getDiscoverDao(): DaoHolder = discoverDaoLazy.value as DaoHolder

    fun getHistoryDao(): HomeSearchDiscoverDao = historyDaoLazy.value as HomeSearchDiscoverDao

    fun getRemoteService(): PageLoader = remoteService.value as PageLoader

    override fun observeDiscover(
        scope: CoroutineScope,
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
     * Each operation below runs its job on scope and returns any Exception as a FailureResult
     * instead of throwing it.
     */
    override suspend fun loadDiscoverPage(
        categoryId: Long,
        page: Int,
        pageSize: Int
    ): Result {
        return try {
            val loader = DiscoverPageLoad(page, pageSize, categoryId, this)
            withContext(scope) { loader.run() }
            // The job's result is discarded; success carries only Unit.
            RipeValue(Unit)
        } catch (e: Exception) {
            FailureResult(e)
        }
    }

    override suspend fun refreshDiscover(
        categoryId: Long,
        isLoading: Boolean,
        hasMore: Boolean
    ): Result {
        return try {
            val loader = CacheCleanupJob(hasMore, isLoading, this, categoryId)
            withContext(scope) { loader.run() }
            RipeValue(Unit)
        } catch (e: Exception) {
            FailureResult(e)
        }
    }

    /**
     * Runs a SourceRefreshJob for the category and returns its failure as a FailureResult.
     */
    override suspend fun deleteDiscover(categoryId: Long): Result {
        return try {
            val job = SourceRefreshJob(this, categoryId)
            withContext(scope) { job.run() }
            RipeValue(Unit)
        } catch (e: Exception) {
            FailureResult(e)
        }
    }

    override suspend fun refreshHistory(
        categoryId: Long,
        isLoading: Boolean,
        hasMore: Boolean
    ): Result {
        return try {
            val updater = CategoryCacheUpdater(hasMore, isLoading, this, categoryId)
            withContext(scope) { updater.update() }
            RipeValue(Unit)
        } catch (e: Exception) {
            FailureResult(e)
        }
    }
    // LikeRepositoryHolder's calls: true when the server took the change (stored rows updated
    // first), false when a worker has to retry it.
    override suspend fun changeLike(id: Long, like: Boolean): Boolean =
        refreshHistory(id, like, true) is RipeValue

    override suspend fun changeFavorite(id: Long, favorite: Boolean): Boolean =
        refreshDiscover(id, favorite, true) is RipeValue

    override suspend fun report(contentId: Long, contentType: Int, reportType: Int): Boolean =
        loadDiscoverPage(contentId, contentType, reportType) is RipeValue

    override suspend fun delete(id: Long): Boolean = deleteDiscover(id) is RipeValue
}

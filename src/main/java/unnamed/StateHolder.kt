/*
 * Backs the home background screens. observeBackgrounds and observeCategories build
 * PaginationEntity objects from Room flows over stored rows plus remote loaders.
 * refreshBackgrounds fetches the banner, and clearBackgroundCache wipes the stored rows and their
 * paging preferences. The remote service and the dao are created lazily on first access. The
 * injected dispatcher runs the banner load and is handed to the pagination factories; it shadows
 * the CoroutineScope parameters of the observe methods.
 */
package unnamed


import kotlinx.coroutines.CoroutineDispatcher
import android.content.SharedPreferences
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import com.dornenex.yanju.data.db.YanJuDatabase
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class StateHolder(
    private val scope: CoroutineDispatcher,
    serviceFactory: ServiceFactory,
    val preferences: SharedPreferences,
    database: YanJuDatabase
) : HomeBackgroundRepository {
    /**
     * Resolved once, on first access, by LazyServiceGetter.
     */
    val remoteService: Lazy<StateValue> = lazy(
        LazyServiceGetter(serviceFactory, 2) as () -> StateValue
    )

    private val backgroundDaoLazy: Lazy<AvatarDaoProvider> = lazy(
        DatabaseDaoProvider(database, 1) as () -> AvatarDaoProvider
    )

    fun getBackgroundDao(): AvatarDaoProvider = backgroundDaoLazy.value

    override fun observeBackgrounds(
        scope: CoroutineScope,
        categoryId: Long
    ): PaginationEntity {
        val destination = CountHolder(5)
        // One preferences key per category, built on the prefix that clearBackgroundCache passes
        // to CloseUtils.clearFlag.
        val countKey = ToStringHelper.keyFor(
            "has_more_home_backgrounds",
            categoryId
        )

        val hasMoreCheck: suspend () -> Boolean = { homeBackgroundHasMore(this, categoryId, 20) }

        val avatarDao = getBackgroundDao()
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM HomeBackground WHERE categoryId = ? ORDER BY id",
            1
        )
        query.bindLong(1, categoryId)

        // Room re-runs the query and emits again whenever the HomeBackground table changes.
        val tables = arrayOf("HomeBackground")

        return PagingStateFactory.createSource(
            scope,
            this.scope,
            preferences,
            countKey,
            { HomeBackgroundCountCoroutine(this, categoryId)() },
            hasMoreCheck,
            TransformingFlow(
                CoroutinesRoom.createFlow(
                    avatarDao.database,
                    false,
                    tables,
                    HomeBackgroundQueryCallable(avatarDao, query, 2)
                ),
                destination,
                2
            )
        )
    }

    /**
     * Removes the banner preference, deletes the stored rows in one transaction, then drops the
     * category and background paging flags.
     */
    override suspend fun clearBackgroundCache() {
        preferences.edit()
            .remove("home_background_banner")
            .apply()

        val avatarDao = getBackgroundDao()
        val callback: suspend () -> Unit = { clearTables(avatarDao) }

        avatarDao.database.withTransaction(callback)

        preferences.edit()
            .remove("has_more_home_background_categories")
            .apply()

        CloseUtils.clearFlag(
            preferences,
            "has_more_home_backgrounds"
        )
    }

    override suspend fun refreshBackgrounds(): Result {
        return try {
            val loader = HomeBackgroundLoader(this)
            val data = withContext(scope) { loader() }
            // A loader result of another type fails the cast and is caught below as a
            // FailureResult.
            RipeValue(data as HomeBackgroundBanner)
        } catch (e: Exception) {
            FailureResult(e)
        }
    }

    /** Deletes every stored background category and background. */
    private fun clearTables(dao: AvatarDaoProvider) {
        // Each statement runs with no bound arguments, in array order; the finally returns it to
        // its SharedSQLiteStatement even when execution throws.
        for (statement in arrayOf(dao.updateCategory, dao.deleteCategory)) {
            val stmt = statement.acquire()
            try {
                stmt.executeUpdateDelete()
            } finally {
                statement.release(stmt)
            }
        }
    }

    /**
     * Delegates to observeBackgroundCategories with this holder and the injected dispatcher.
     */
    override fun observeCategories(scope: CoroutineScope): PaginationEntity =
        observeBackgroundCategories(this, scope, this.scope)
}

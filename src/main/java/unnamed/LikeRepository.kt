package unnamed


import kotlinx.coroutines.CoroutineDispatcher
import android.content.Context
import android.content.SharedPreferences
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.dornenex.yanju.data.db.YanJuDatabase
import kotlinx.coroutines.CoroutineScope
import com.dornenex.yanju.data.datas.HomeDiscoverData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class LikeRepository(
    override val context: Context,
    private val scope: CoroutineDispatcher,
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

    /** Paged feed: type 1 is the hot feed, 2 the newest posts. */
    override fun getPager(scope: CoroutineScope, type: Int): PaginationEntity = observeDiscover(scope, type)

    /**
     * The feed of one type as DiscoverItem lists, read from the HomeDiscover rows stored under
     * that type; pages are fetched while scope lives.
     */
    fun observeDiscover(
        scope: CoroutineScope,
        categoryId: Int
    ): PaginationEntity {
        // The Int category id is widened once; the page loader below receives both the Int and
        // Long forms.
        val id = categoryId.toLong()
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
        val items = CoroutinesRoom.createFlow(
            dao.database,
            false,
            tables,
            HomeDiscoverQuery(dao, query)
        ).map { rows -> (rows as List<*>).map { toDiscoverItem(it as HomeDiscoverData) } }

        return PagingStateFactory.create(
            scope,
            this.scope,
            preferences,
            countKey,
            { countStored(id) > 0 },
            { HomeDiscoverPageLoader(PAGE_SIZE, categoryId, id, this)() },
            items,
            { refreshFeedPage(categoryId, id, PAGE_SIZE) }
        )
    }

    /**
     * Pull to refresh: fetches the first page of a feed type and stores it in place of the rows
     * stored under that type; true when the page was full, so more may follow.
     */
    suspend fun refreshFeedPage(type: Int, categoryId: Long, pageSize: Int): Boolean {
        val service = getRemoteService()
        val posts = if (type == 1) service.hot(1, pageSize) else service.newest(1, pageSize)
        posts.forEach { it.categoryId = categoryId }
        val dao = getDiscoverDao()
        withContext(scope) {
            dao.database.runInTransaction {
                val stmt = dao.fifthIdStatement.acquire()
                try {
                    stmt.bindLong(1, categoryId)
                    stmt.executeUpdateDelete()
                } finally {
                    dao.fifthIdStatement.release(stmt)
                }
                dao.insertAdapter.insert(posts)
            }
        }
        return posts.size >= pageSize
    }

    /** Number of HomeDiscover rows stored under a feed type. */
    suspend fun countStored(categoryId: Long): Int {
        val dao = getDiscoverDao()
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM HomeDiscover WHERE categoryId = ?", 1)
        query.bindLong(1, categoryId)
        return withContext(scope) {
            try {
                val cursor = dao.database.query(query)
                try {
                    if (cursor.moveToFirst()) cursor.getInt(0) else 0
                } finally {
                    cursor.close()
                }
            } finally {
                query.release()
            }
        }
    }

    /** What HomeDiscoverPageLoader reads and writes: the stored count, a page of a feed type, the store. */
    suspend fun getCountByCategory(categoryId: Long): Int = countStored(categoryId)

    suspend fun getDiscoverPage(type: Int, page: Int, perPage: Int): List<HomeDiscoverData> =
        if (type == 1) getRemoteService().hot(page, perPage) else getRemoteService().newest(page, perPage)

    suspend fun saveDiscoveries(categoryId: Long, posts: List<HomeDiscoverData>) {
        val dao = getDiscoverDao()
        withContext(scope) { dao.database.runInTransaction { dao.insertAdapter.insert(posts) } }
    }

    /**
     * Each operation below runs on scope and returns any Exception as a FailureResult instead of
     * throwing it; cancellation still propagates.
     */
    private suspend fun runOperation(block: suspend () -> Unit): Result {
        return try {
            withContext(scope) { block() }
            // Success carries only Unit.
            RipeValue(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FailureResult(e)
        }
    }

    /** Reports a post to the server. */
    override suspend fun loadDiscoverPage(
        contentId: Long,
        contentType: Int,
        reportType: Int
    ): Result = runOperation {
        getRemoteService().report(contentId, contentType, reportType).close()
    }

    /** Sets or clears a favourite: the stored rows first (when asked), then the server. */
    override suspend fun refreshDiscover(
        id: Long,
        favorite: Boolean,
        updateStoredRows: Boolean
    ): Result = runOperation {
        if (updateStoredRows) {
            updateStoredRows(id, if (favorite) 2 else 3)
        }
        getRemoteService().collect(id, if (favorite) 1 else 0).close()
    }

    /** Deletes one of the user's posts: from the stored feeds, then on the server. */
    override suspend fun deleteDiscover(contentId: Long): Result = runOperation {
        updateStoredRows(contentId, 7)
        refreshSource(contentId)
    }

    /** Sets or clears a like: the stored rows first (when asked), then the server. */
    override suspend fun refreshHistory(
        id: Long,
        like: Boolean,
        updateStoredRows: Boolean
    ): Result = runOperation {
        CategoryCacheUpdater(updateStoredRows, like, this, id).update()
    }

    /**
     * Runs one discoverId statement on the feed rows and the search rows: 0/1 like +1/-1, 2/3
     * favourite +1/-1, 7 delete.
     */
    private fun updateStoredRows(discoverId: Long, kind: Int) {
        val discoverDao = getDiscoverDao()
        val feedStatement = when (kind) {
            0 -> discoverDao.firstIdStatement
            1 -> discoverDao.secondIdStatement
            2 -> discoverDao.thirdIdStatement
            3 -> discoverDao.fourthIdStatement
            else -> discoverDao.sixthIdStatement
        }
        // HomeSearchDiscoverDao's statements by their variant: 0 deleteStatement, 1 clearStatement,
        // 2 updateStatement, 3 countStatement, 7 upsertStatement.
        val historyDao = getHistoryDao()
        val searchStatement = when (kind) {
            0 -> historyDao.deleteStatement
            1 -> historyDao.clearStatement
            2 -> historyDao.updateStatement
            3 -> historyDao.countStatement
            else -> historyDao.upsertStatement
        }
        discoverDao.database.runInTransaction {
            for (statement in arrayOf<androidx.room.SharedSQLiteStatement>(feedStatement, searchStatement)) {
                val stmt = statement.acquire()
                try {
                    stmt.bindLong(1, discoverId)
                    stmt.executeUpdateDelete()
                } finally {
                    statement.release(stmt)
                }
            }
        }
    }

    private fun toDiscoverItem(data: HomeDiscoverData): DiscoverItem = discoverItemOf(data)

    /**
     * Drops the stored feed rows (hot and newest) and forgets where their paging stopped; run on
     * sign-in and sign-out, as the rows carry the user's like and favourite marks.
     */
    suspend fun clearDiscoverCache() {
        withContext(scope) {
            val dao = getDiscoverDao()
            dao.database.runInTransaction {
                val statement = dao.fifthIdStatement
                for (type in 1L..2L) {
                    val stmt = statement.acquire()
                    try {
                        stmt.bindLong(1, type)
                        stmt.executeUpdateDelete()
                    } finally {
                        statement.release(stmt)
                    }
                }
            }
        }
        preferences.removeKeysWithPrefix("has_more_home_discover")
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

    companion object {
        const val PAGE_SIZE = 10
    }
}

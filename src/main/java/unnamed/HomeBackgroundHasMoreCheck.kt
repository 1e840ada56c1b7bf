/*
 * Decides whether a category has more backgrounds to load. It counts the rows already stored for
 * the category, derives the next page number from that count, and fetches that page with retries.
 * It then stores the rows in a Room transaction and reports whether a full page arrived.
 */
package unnamed

import androidx.room.withTransaction

suspend fun homeBackgroundHasMore(
    repository: StateHolder,
    categoryId: Long,
    pageSize: Int
): Boolean {
    val dao = repository.getBackgroundDao()
    val count = dao.countByCategory(categoryId)
    // Stored rows are taken to be whole pages, so the next page follows them: 45 rows with
    // pageSize 20 gives 45 / 20 + 1 = 3. A pageSize of 0 throws ArithmeticException here.
    val page = count / pageSize + 1
    // The server fetch runs inside AppHelpers.repeatWithDelay with maxCount 3, and its result is
    // the list that gets stored and measured.
    val backgrounds = AppHelpers.repeatWithDelay(
        maxCount = 3,
    ) {
        BackgroundListLoader(
            categoryId = categoryId,
            repository = repository,
            page = page,
            pageSize = pageSize
        ).load()
    }
    val transactionDao = repository.getBackgroundDao()
    transactionDao.database.withTransaction {
        transactionDao.replaceByCategory(categoryId, backgrounds)
    }
    // A full page means more may follow: with pageSize 20, 20 rows returns true and 12 rows
    // returns false.
    return backgrounds.size >= pageSize
}

/** Number of stored backgrounds of one category. */
private suspend fun AvatarDaoProvider.countByCategory(categoryId: Long): Int {
    val query = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM HomeBackground WHERE categoryId = ?", 1)
    query.bindLong(1, categoryId)
    val count = androidx.room.CoroutinesRoom.execute(
        database, false, androidx.room.util.createCancellationSignal(), HomeBackgroundQueryCallable(this, query, 3)
    )
    // A null count result is treated as 0, which makes the next page 1.
    return (count as Number?)?.toInt() ?: 0
}

/** Stores a fetched page of one category's backgrounds (INSERT OR REPLACE; rows carry their category). */
@Suppress("UNUSED_PARAMETER")
private fun AvatarDaoProvider.replaceByCategory(categoryId: Long, backgrounds: List<com.dornenex.yanju.data.datas.HomeBackgroundData>) {
    secondaryInsert.insert(backgrounds)
}

/** One page of a category's backgrounds from the server (Long.MIN_VALUE: the recommended ones). */
private class BackgroundListLoader(
    private val categoryId: Long,
    private val repository: StateHolder,
    private val page: Int,
    private val pageSize: Int,
) {
    /**
     * Delegates to the repository, passing category, page and size through unchanged.
     */
    suspend fun load(): List<com.dornenex.yanju.data.datas.HomeBackgroundData> =
        repository.loadBackgroundList(categoryId, page, pageSize)
}

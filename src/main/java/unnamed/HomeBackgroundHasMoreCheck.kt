package unnamed

import androidx.room.withTransaction

suspend fun homeBackgroundHasMore(
    repository: StateHolder,
    categoryId: Long,
    pageSize: Int
): Boolean {
    val dao = repository.getBackgroundDao()
    val count = dao.countByCategory(categoryId)
    // The next page follows the cached rows: 25 cached with pageSize 10 requests page 3. pageSize
    // must be non-zero.
    val page = count / pageSize + 1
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
    // A full page means more may follow; a short page ends paging.
    return backgrounds.size >= pageSize
}

/*
 * Fetches the category page after the ones already stored, inserts it in one transaction, and
 * reports whether the page was full.
 */
package unnamed

import androidx.room.withTransaction

internal suspend fun HomeAvatarRepository.hasEnoughAvatarCategories(minimumCount: Int): Boolean {
    val existingCount = countCategories()
    // For example, with 25 stored and minimumCount 10, this asks for page 25/10+1 = 3.
    val nextPage = existingCount / minimumCount + 1
    val categories = AppHelpers.repeatWithDelay(3) {
        remoteSource.value.getCategories(nextPage, minimumCount)
    }
    val dao = getAvatarDao()
    dao.database.withTransaction {
        dao.categoryInsertAdapter.insert(categories)
    }
    return categories.size >= minimumCount
}

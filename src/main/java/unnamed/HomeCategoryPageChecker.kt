/*
 * Loads the next page of home wallpaper categories and stores it, reporting whether a full page
 * came back. It counts the HomeWallpaperCategory rows through Room, derives the page number from
 * that count, fetches that page through AppHelpers.repeatWithDelay(3) and inserts the result
 * inside one transaction.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.withTransaction

class HomeCategoryPageChecker(
    val database: FlowSource,
    val pageSize: Int
) : suspend () -> Boolean {
    /** The form Java callers use (DispatchingLambda case 8); a lambda object needs no completion. */
    constructor(
        database: FlowSource,
        pageSize: Int,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(database, pageSize)

    override suspend fun invoke(): Boolean {
        val countDao = database.getDao()
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM HomeWallpaperCategory", 0)
        val signal = createCancellationSignal()
        val count = (CoroutinesRoom.execute(countDao.database, false, signal, HomeWallpaperQuery(countDao, query, 1)) as Number).toInt()
        // The next page follows the categories already stored.
        val nextPage = (count / pageSize) + 1
        val categoryWithImages = AppHelpers.repeatWithDelay(3) { database.loadCategories(nextPage, pageSize) }
        val dao = database.getDao()
        dao.database.withTransaction { dao.primaryAdapter.insert(categoryWithImages) }
        // A short or empty page returns false, a full page returns true.
        return categoryWithImages.size >= pageSize
    }
}

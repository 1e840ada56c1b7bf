/*
 * Counts the HomeWallpaper rows stored under categoryId by running a Room query through
 * CoroutinesRoom.execute, and answers whether that count is positive.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal

/** Tells whether any wallpaper of the category is already stored. */
class HomeWallpaperCountCheck(
    private val repository: HomeWallpaperRepository,
    private val categoryId: Long
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        val dao = repository.source.getWallpaperDao()
        val query = RoomSQLiteQuery.acquire(
            "SELECT COUNT(*) FROM HomeWallpaper WHERE categoryId = ?",
            1
        )
        // Fills the one ? placeholder with categoryId.
        query.bindLong(1, categoryId)
        // Cancelling the caller's coroutine cancels the query through this signal.
        val signal = createCancellationSignal()
        // Not in a transaction (false); the callable reads the count off the cursor.
        val count = CoroutinesRoom.execute(
            dao.database,
            false,
            signal,
            HomeWallpaperQuery(dao, query, 3)
        )
        // Any count above zero, even 1, means true.
        val result = (count as Number).toInt() > 0
        return result
    }
}

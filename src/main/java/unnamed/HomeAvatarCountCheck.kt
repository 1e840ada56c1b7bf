/*
 * Counts the HomeAvatar rows of categoryId with a Room query run on the dao's database, then turns
 * that count into a yes or no.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal

/** Tells whether any avatar of the category is already stored. */
class HomeAvatarCountCheck(
    private val repository: HomeAvatarRepository,
    private val categoryId: Long
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        val dao = repository.getAvatarDao()
        val query = RoomSQLiteQuery.acquire(
            "SELECT COUNT(*) FROM HomeAvatar WHERE categoryId = ?",
            1
        )
        // The single placeholder, matching the argument count 1 given to acquire.
        query.bindLong(1, categoryId)
        // Lets the running query be cancelled along with the calling coroutine.
        val signal = createCancellationSignal()
        // false runs the query outside a transaction.
        val count = CoroutinesRoom.execute(
            dao.database,
            false,
            signal,
            HomeAvatarQueryCallable(dao, query, 3)
        )
        // A count of 0 gives false; 1 or more gives true.
        return (count as Number).toInt() > 0
    }
}

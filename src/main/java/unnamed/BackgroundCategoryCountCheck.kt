/*
 * Reports whether the HomeBackgroundCategory table has any rows, by counting them through Room and
 * checking that the count is above zero.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal

class BackgroundCategoryCountCheck(
    private val repository: StateHolder
) {
    suspend operator fun invoke(): Boolean {
        val dao = repository.getBackgroundDao()
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM HomeBackgroundCategory", 0)
        val signal = createCancellationSignal()
        // The false flag runs the query outside a transaction, and the signal lets Room cancel the
        // query when the coroutine is cancelled.
        val count = CoroutinesRoom.execute(dao.database, false, signal, HomeBackgroundQueryCallable(dao, query, 1))
        return (count as Number).toInt() > 0
    }
}

/*
 * Reports whether any home background row belongs to a category by running a Room COUNT query and
 * checking that the result exceeds zero.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal

class HomeBackgroundCountCoroutine(
    private val repository: StateHolder,
    private val categoryId: Long
) {

    suspend operator fun invoke() : Boolean {
        val l = repository.getBackgroundDao()
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM HomeBackground WHERE categoryId = ?", 1)
        // Binds the only placeholder; the 1 passed to acquire is that argument count.
        query.bindLong(1, categoryId)
        return (CoroutinesRoom.execute(l.database, false, createCancellationSignal(), HomeBackgroundQueryCallable(l, query, 3)
        ) as Number).toInt() > 0
    }
}

/*
 * Counts ShowcaseWidget rows with the given categoryId through a Room read that can be cancelled,
 * and reports whether any exist.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import java.util.concurrent.Callable

class ShowcaseWidgetCountCheck(private val repository: YanJuRepository, private val categoryId: Long) {
    public suspend fun hasWidgets(): Boolean {
        val dao = repository.getDao()
        val acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ShowcaseWidget WHERE categoryId = ?", 1)
        acquire.bindLong(1, categoryId)
        val cancellationSignal = createCancellationSignal()
        val count: Int = CoroutinesRoom.execute(dao.database, false, cancellationSignal, Callable {
            try {
                // An empty cursor counts as 0.
                dao.database.query(acquire, null).use { if (it.moveToFirst()) it.getInt(0) else 0 }
            } finally {
                // Released in finally, even when the read throws.
                acquire.release()
            }
        })
        return count > 0
    }

}

/*
 * Reports whether the ShowcaseWidgetCategory table has any rows by running a COUNT(*) through
 * Room's coroutine executor on the database of the repository's DAO.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal

class ShowcaseRefreshAction(private val repository: YanJuRepository) : suspend () -> Boolean {

    /** The form the view model calls; completion is the compiled-lambda slot and is not used. */
    constructor(
        repository: YanJuRepository,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(repository)

    override suspend fun invoke(): Boolean {
        val dao = repository.getDao()
        val sql = "SELECT COUNT(*) FROM ShowcaseWidgetCategory"
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        val signal = createCancellationSignal()
        // The false argument runs the query outside a transaction, and the answer is true only
        // when the count is above zero.
        return CoroutinesRoom.execute(
            dao.database,
            false,
            signal,
            ShowcaseQueryCallable(dao, statement, 1),
        ) as Int > 0
    }
}

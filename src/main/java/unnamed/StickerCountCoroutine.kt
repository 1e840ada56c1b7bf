/*
 * Counts the HomeSticker rows of one category through Room and reports whether there are any.
 * StickerCountCoroutine wraps that check as a suspend lambda.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal

suspend fun StickerDatabase.hasStickersInCategory(categoryId: Long): Boolean {
    val dao = this.categoryDao
    // The query has one bind slot, filled by bindLong at index 1, since Room's indexes start at 1.
    val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM HomeSticker WHERE categoryId = ?", 1)
    query.bindLong(1, categoryId)
    // The signal lets Room cancel the query when the coroutine is cancelled.
    val signal = createCancellationSignal()
    // A null count is treated as 0, which gives false.
    val count = (CoroutinesRoom.execute(dao.database, false, signal, HomeStickerQuery(dao, query, 1)) as Number?)?.toInt() ?: 0
    return count > 0
}

/** Paging's "has items" check of one sticker pack (HomeStickerDetailViewModel). */
class StickerCountCoroutine(private val database: StickerDatabase, private val categoryId: Long) : suspend () -> Boolean {

    /** The form Java callers use; a lambda object needs no completion. */
    constructor(
        database: StickerDatabase,
        categoryId: Long,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(database, categoryId)

    override suspend fun invoke(): Boolean = database.hasStickersInCategory(categoryId)
}

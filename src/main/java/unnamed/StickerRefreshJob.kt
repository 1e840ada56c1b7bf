package unnamed

import androidx.room.withTransaction

internal suspend fun StickerDatabase.refreshStickers(long: Long): Boolean {
    val value = AppHelpers.repeatWithDelay(
        3,
        {
            loadStickers(long)
        }
    )
    // Every sticker's localId is set to long before the commit.
    categoryDao.database.withTransaction { insertStickers(value.onEach { it.localId = long }, long) }
    // This always returns false.
    return false
}

/** Paging's page load of one sticker pack (HomeStickerDetailViewModel): [refreshStickers]. */
class StickerRefreshJob(private val database: StickerDatabase, private val categoryId: Long) : suspend () -> Boolean {

    /** The form Java callers use; a lambda object needs no completion. */
    constructor(
        database: StickerDatabase,
        categoryId: Long,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(database, categoryId)

    override suspend fun invoke(): Boolean = database.refreshStickers(categoryId)
}

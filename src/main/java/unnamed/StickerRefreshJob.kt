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

/*
 * Clears the cached home sticker data: the banner preference, the category rows via deleteAll in a
 * Room transaction, and every has-more paging marker.
 */
package unnamed

import androidx.room.withTransaction

suspend fun StickerDatabase.clearHomeStickerCache() {
    preferences.edit().remove("home_sticker_banner").apply()
    val dao = categoryDao
    dao.database.withTransaction {
        deleteAll()
    }
    preferences.edit()
        .remove("has_more_home_sticker_categories")
        .apply()
    preferences.removeKeysWithPrefix("has_more_home_stickers")
}

package unnamed

import androidx.room.withTransaction

suspend fun StickerDatabase.clearHomeStickerCache() {
    preferences.edit().remove("home_sticker_banner").apply()
    val dao = getCategoryDao()
    dao.database.withTransaction {
        dao.clearAll()
    }
    // Both has-more markers go with the rows, so paging state never outlives the cleared
    // categories.
    preferences.edit()
        .remove("has_more_home_sticker_categories")
        .apply()
    preferences.clearFlag("has_more_home_stickers")
}

package unnamed

import androidx.core.content.edit

suspend fun HomeSearchRepository.clearHomeSearchCache() {
    // Each table is cleared together with its has_more flags, so no flag claims more pages for an
    // emptied table.
    sharedPreferences.edit {
        remove("home_search_trending")
    }
    discoverDao.clear()
    sharedPreferences.removeKeysWithPrefix("has_more_home_search_discover_")
    avatarDao.clear()
    sharedPreferences.removeKeysWithPrefix("has_more_home_search_avatar_")
    stickerDao.clear()
    sharedPreferences.removeKeysWithPrefix("has_more_home_search_sticker_")
    wallpaperDao.clear()
    sharedPreferences.removeKeysWithPrefix("has_more_home_search_wallpaper_")
    backgroundDao.clear()
    sharedPreferences.removeKeysWithPrefix("has_more_home_search_background_")
}

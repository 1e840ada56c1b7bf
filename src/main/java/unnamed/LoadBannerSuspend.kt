/*
 * Returns the home wallpaper banner as parsed Moshi data, taken from preferences when already
 * cached, otherwise fetched with retries and cached as raw JSON.
 */
package unnamed

import com.dornenex.yanju.data.datas.HomeWallpaperBannerData
import com.squareup.moshi.Moshi

private suspend fun loadBanner(sl: FlowSource): Any {
    var cache = sl.preferences.getString("home_wallpaper_banner", null)
    if (cache == null) {
        // Not cached yet: fetch with up to 3 attempts and store the raw body
        val result = AppHelpers.repeatWithDelay(3) { sl.remoteSource.value.getBanner() }
        val body = result.string()
        // Parsing uses this in-memory body, so it does not depend on when apply finishes its
        // write.
        cache = body
        val prefs = sl.preferences
        val editor = prefs.edit()
        editor.putString("home_wallpaper_banner", body)
        editor.apply()
    }
    val clazz = HomeWallpaperBannerData::class.java
    // A body that parses to null throws instead of returning null, and it stays cached, so later
    // calls throw again.
    return Moshi.Builder().build().adapter(clazz).fromJson(cache)
        ?: throw IllegalStateException("Empty wallpaper banner")
}

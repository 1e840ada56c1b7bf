package unnamed

import com.dornenex.yanju.data.datas.HomeWallpaperBannerData
import okhttp3.ResponseBody

private suspend fun loadBanner(sl: FlowSource): Any {
    // After the first successful fetch, later calls parse the cached body without any network
    // request.
    var cache = sl.preferences.getString("home_wallpaper_banner", null)
    if (cache == null) {
        // Not cached yet: fetch with up to 3 attempts and store the raw body
        val result = AppHelpers.repeatWithDelay(3, BannerFetchSuspend(sl, null))
        // string() consumes the body, so it is read once and reused.
        val body = (result as ResponseBody).string()
        cache = body
        val prefs = sl.preferences
        val editor = prefs.edit()
        editor.putString("home_wallpaper_banner", body)
        editor.apply()
    }
    val clazz = HomeWallpaperBannerData::class.java
    val obj = ObjectUtils.fromJson(JsonAdapterFactory(JsonConfig(1)).adapter(clazz), cache)
    return CountHolder(15).wrap(obj)
}

/*
 * Answers the home background banner. Its JSON is read from preferences and fetched only when none
 * is kept there. A fetched body is stored before it is parsed, so later calls reuse it without a
 * network request.
 */
package unnamed

import androidx.core.content.edit
import com.dornenex.yanju.data.datas.HomeBackgroundBannerData

class HomeBackgroundLoader(private val repository: StateHolder) {
    suspend operator fun invoke(): Any? {
        var jsonString =
            repository.preferences.getString("home_background_banner", null)
        // Only a missing key leads to a fetch; a stored string is reused as it is, even one that
        // fails to parse.
        if (jsonString == null) {
            val json = repeatWithRetry(3) {
                repository.homeBackgroundBannerApi()
            }.string()
            jsonString = json
            repository.preferences.edit { putString("home_background_banner", json) }
        }

        val data = jsonString.fromJsonString<HomeBackgroundBannerData>()
        return HomeBackgroundBanner(data.bannerId, data.preview, data.jumpType, data.jumpContent)
    }
}

/** Up to [times] tries of [block] (AppHelpers.repeatWithDelay). */
private suspend fun <T> repeatWithRetry(times: Int, block: suspend () -> T): T = AppHelpers.repeatWithDelay(times, block)

/** The raw background/banner body. */
private suspend fun StateHolder.homeBackgroundBannerApi(): okhttp3.ResponseBody = remoteService.value.getBanner()

/**
 * A new Moshi is built on each call; a JSON literal null makes fromJson answer null, which becomes
 * a JsonDataException here.
 */
private inline fun <reified T> String.fromJsonString(): T =
    com.squareup.moshi.Moshi.Builder().build().adapter(T::class.java).fromJson(this)
        ?: throw com.squareup.moshi.JsonDataException("Empty ${T::class.java.simpleName}")

/*
 * Returns the home sticker banner wrapped in RipeValue, parsed from JSON cached in preferences, or
 * fetched through repeatWithDelay and then cached when none is stored.
 */
package unnamed

import androidx.core.content.edit
import com.dornenex.yanju.data.datas.HomeStickerBannerData
import com.squareup.moshi.Moshi

internal class StickerBannerLoader(
    private val database: StickerDatabase
) {

    suspend fun load(): Result {
        val preferences = database.preferences
        // A cached string is used as it is, so the remote banner is not fetched again here.
        val json = preferences.getString("home_sticker_banner", null) ?: AppHelpers.repeatWithDelay(3) {
            database.remoteService.value.getBanner()
        }.string().also { body ->
            preferences.edit { putString("home_sticker_banner", body) }
        }
        // JSON that holds null parses to null and throws here, and malformed JSON throws from
        // Moshi.
        val banner = Moshi.Builder().build().adapter(HomeStickerBannerData::class.java).fromJson(json)
            ?: throw IllegalStateException("Empty sticker banner")
        return RipeValue(banner)
    }
}

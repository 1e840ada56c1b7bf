package unnamed

import androidx.core.content.edit
import com.dornenex.yanju.data.datas.HomeStickerBannerData
import okhttp3.ResponseBody

internal class StickerBannerLoader(
    private val database: StickerDatabase
) {

    suspend fun load(): Result<HomeStickerBannerData> {
        val preferences = database.preferences
        // A cached body skips the network; only a freshly fetched body is written back.
        val json = preferences.getString("home_sticker_banner", null) ?: withRetries(
            3,
            AwaitValueContinuation(database, null)
        ).let { (it as ResponseBody).string() }.also { body ->
            preferences.edit { putString("home_sticker_banner", body) }
        }
        // Cached and fresh JSON parse alike, so a stale cached body is never refetched.
        return CloseUtils.fromJson(
            JsonAdapterFactory(ColorChangeAction(1)).adapterFor(
                HomeStickerBannerData::class.java
            ),
            json
        ).wrapInResult()
    }
}

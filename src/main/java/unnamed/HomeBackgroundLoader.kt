package unnamed

import androidx.core.content.edit
import com.dornenex.yanju.data.datas.HomeBackgroundBannerData

class HomeBackgroundLoader(private val repository: StateHolder) {
    suspend operator fun invoke(): Any? {
        var jsonString =
            repository.preferences.getString("home_background_banner", null)
        // The cached JSON is always reused. A fetch, with up to three tries, happens only when
        // nothing is stored yet.
        if (jsonString == null) {
            val json = repeatWithRetry(3) {
                repository.homeBackgroundBannerApi()
            }.string()
            jsonString = json
            repository.preferences.edit { putString("home_background_banner", json) }
        }

        val data = jsonString.fromJsonString<HomeBackgroundBannerData>()
        return ValueMapper(3).map(data)
    }
}

package unnamed

import com.dornenex.yanju.data.datas.ConfigData
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class AdConfigSyncer(private val configRepository: SettingsRepository) {

    suspend fun sync(): AppResult<Unit> {
        return try {
            val configData = AppHelpers.repeatWithDelay(
                3,
                ConfigLoader(configRepository)
            ) as ConfigData
            val preferences = configRepository.preferences
            preferences.edit()
                .putBoolean("initialize_ads", configData.enableAd == 1)
                .apply()
            // initialize_ads must be written first, because shouldInitializeAds reads it from
            // these same preferences.
            preferences.edit()
                .putBoolean(
                    "show_ads",
                    AppUtils.shouldInitializeAds(preferences) && configData.showAd == 1
                )
                .apply()
            preferences.edit()
                .putBoolean("auth_before_payment", configData.popupType == 2)
                .apply()
            AppResult.wrap(Unit)
        } catch (e: Exception) {
            // Rethrows if the coroutine was cancelled, so cancellation is not reported as a failed
            // result.
            coroutineContext.ensureActive()
            AppResult.failedWithError(e)
        }
    }
}

package unnamed

import com.dornenex.yanju.data.datas.ConfigData
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Fetches the launch config (config/launch) and stores its ad and payment flags. Runs as a block
 * on the repository's dispatcher (SourceCollector); the second constructor argument is the
 * completion of that call form and is not needed.
 */
class AdConfigSyncer(
    private val configRepository: SettingsRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Result {

    override suspend fun invoke(scope: CoroutineScope): Result = sync()

    suspend fun sync(): Result {
        return try {
            val configData: ConfigData = AppHelpers.repeatWithDelay(3) {
                (configRepository.flow.value as ApiService).fetchLaunchConfig()
            }
            val preferences = configRepository.preferences
            preferences.edit()
                .putBoolean("initialize_ads", configData.isEnableAd == 1)
                .apply()
            // initialize_ads must be written first, because shouldInitializeAds reads it from
            // these same preferences.
            preferences.edit()
                .putBoolean(
                    "show_ads",
                    AppUtils.shouldInitializeAds(preferences) && configData.isShowAd == 1
                )
                .apply()
            preferences.edit()
                .putBoolean("auth_before_payment", configData.popupType == 2)
                .apply()
            RipeValue(Unit)
        } catch (e: Exception) {
            // Rethrows if the coroutine was cancelled, so cancellation is not reported as a failed
            // result.
            coroutineContext.ensureActive()
            FailureResult(e)
        }
    }
}

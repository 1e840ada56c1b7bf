package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dornenex.yanju.data.worker.RefreshProStateWorker
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Asks the server for the signed-in user's pro state (user/vip); answers RipeValue(ProStateEntity)
 * or the FailureResult, and on failure may leave the refresh to RefreshProStateWorker.
 */
class ProStateSyncUseCase(
    dispatcher: CoroutineDispatcher,
    private val preferences: SharedPreferences,
    private val proStateSource: AuthRepository,
    private val showcaseRepository: ShowcaseRepository
) : ScopedCollector<ScheduleParams, Result>(dispatcher) {

    override suspend fun transform(params: ScheduleParams): Result {
        val param = params
        val result = proStateSource.fetchProState()
        if (result is RipeValue) {
            val isPro = (result.data as ProStateEntity).isPro
            // These flags are only set to true here, never reset when not pro.
            if (isPro) {
                preferences.edit {
                    putBoolean("should_camera_themes", true)
                }
                preferences.edit {
                    putBoolean("can_show_resubscribe_message", true)
                }
                // The templates were cached with their locks; read them again now they are open.
                showcaseRepository.clearShowcaseWidgetCache()
            }
            // Written on every successful fetch, so it always mirrors the latest pro state.
            preferences.edit {
                putBoolean("skip_launch_ad_for_pro", isPro)
            }
        } else if (result is FailureResult) {
            // Only failures schedule work, and only when the caller asked for it.
            if (param.scheduleIfFailed) {
                // Retry the refresh in the background once a network is available
                WorkManager.getInstance(proStateSource.context)
                    .enqueueUniqueWork(
                        "refreshProState",
                        ExistingWorkPolicy.KEEP,
                        OneTimeWorkRequest.Builder(RefreshProStateWorker::class.java)
                            .setConstraints(
                                Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                    .build()
                            )
                            .build()
                    )
            }
        }
        // The fetched result is returned unchanged, success or failure.
        return result
    }

}

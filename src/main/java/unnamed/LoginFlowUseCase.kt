package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineDispatcher

class LoginFlowUseCase
internal constructor(
    dispatcher: CoroutineDispatcher,
    private val authRepository: AuthRepository,
    private val preferences: SharedPreferences,
    private val tokenStore: TokenStore,
    private val proStateSync: ProStateSyncUseCase,
    private val homeStartup: HomeStartupCoroutine,
    private val workManagerHolder: WorkManagerHolder,
) : ScopedCollector<ProfileState, Result<Unit>>(dispatcher) {
    override suspend fun transform(value: ProfileState): Result<Unit> {
        val localUser = value
        // The token store must succeed before the user is saved; its Failure is returned
        // unchanged.
        val persisted = tokenStore.runTask()
        if (persisted is Result.Failure) return persisted

        return when (val saved = authRepository.saveUser(localUser)) {
            is Result.Success -> {
                // Cancels every WorkManager job of the app, not only tagged ones, before home
                // startup runs.
                WorkManager.getInstance(workManagerHolder.context).cancelAllWork()
                homeStartup.runTask()
                // The value returned by saveUser is stored as the app token.
                preferences.edit { putString("app_token", saved.value) }
                proStateSync.execute(
                    ScheduleParams(scheduleIfFailed = true),
                )

                // A failed account fetch does not fail the login; the local user is stored
                // unchanged.
                val account = authRepository.getAccount()
                if (account is Result.Success) {
                    // Values from the server win unless they are blank
                    val mergedUser =
                        localUser.copy(
                            screenName = account.value.screenName.takeUnless(String::isBlank) ?: localUser.screenName,
                            profileImageUrl =
                                account.value.profileImageUrl?.takeUnless(String::isBlank)
                                    ?: localUser.profileImageUrl,
                            updatedAt = account.value.updatedAt,
                        )
                    authRepository.updateUser(mergedUser)
                } else {
                    authRepository.updateUser(localUser)
                }

                // Success is returned whether or not the account fetch worked.
                Result.Success(Unit)
            }
            is Result.Failure -> saved
        }
    }
}

package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.work.WorkManager

class SaveAppTokenUseCase(
    scope: UseCaseDispatcher,
    private val authRepository: AuthRepository,
    private val preferences: SharedPreferences,
    private val tokenStore: WorkScheduler,
    private val resetTask: ResetTask,
    private val workScheduler: WorkManagerHolder,
) : FlowUseCase<Unit, AuthOutcome> (scope) {

    override suspend fun transform(params: Unit) = saveToken()

    private suspend fun saveToken(): AuthOutcome {
        val result = CoroutineHelper.runUseCase(tokenStore)
        // An AuthResult from the token store ends the use case early and is returned unchanged.
        if (result is AuthResult) {
            return result
        }

        val loadResult = authRepository.loadUser()
        val appToken = when (loadResult) {
            is AuthSuccess -> loadResult.data
            is AuthResult -> return loadResult
        }

        // All WorkManager work is cancelled before the reset runs and the new token is stored.
        WorkManager.getInstance(workScheduler.context).cancelAllWork()

        CoroutineHelper.runUseCase(resetTask)
        preferences.edit {
            putString("app_token", appToken)
        }
        // The cached user is cleared only after the token has been written.
        authRepository.updateUser(null)

        return AuthSuccess(Unit)
    }
}

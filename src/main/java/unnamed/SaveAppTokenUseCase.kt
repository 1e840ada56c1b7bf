package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Signs the user out: ends the session on the server (user/logout), then drops what the app kept
 * for the user (background work, user caches, app token, cached user). Answers RipeValue(Unit) or
 * the FailureResult that stopped it (then nothing local is removed).
 */
class SaveAppTokenUseCase(
    scope: CoroutineDispatcher,
    private val authRepository: AuthRepository,
    private val preferences: SharedPreferences,
    private val tokenStore: TokenStore,
    private val resetTask: HomeStartupCoroutine,
    /** The application context (WorkManager). */
    private val context: Context,
) : ScopedCollector<Unit, Result>(scope) {

    override suspend fun transform(params: Unit) = saveToken()

    private suspend fun saveToken(): Result {
        val result = tokenStore.refresh()
        // A FailureResult from the token store ends the use case early and is returned unchanged.
        if (result is FailureResult) {
            return result
        }

        val logoutResult = authRepository.logout()
        if (logoutResult !is RipeValue) {
            return logoutResult
        }

        // All WorkManager work is cancelled before the reset runs and the token is dropped.
        WorkManager.getInstance(context).cancelAllWork()

        resetTask.execute(Unit)
        preferences.edit(commit = true) {
            remove("app_token")
        }
        // The cached user is cleared only after the token has been removed.
        authRepository.updateUser(null)

        return RipeValue(Unit)
    }
}

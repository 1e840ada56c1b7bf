package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Deletes the signed-in user's account (user/delete) and everything the app kept for it: the
 * background work, the caches, the saved widgets, the app token and the cached user. Answers
 * RipeValue(Unit) or the FailureResult that stopped it (then nothing local is removed).
 */
class SessionResetter(
    dispatcher: CoroutineDispatcher,
    private val authRepository: AuthRepository,
    private val preferences: SharedPreferences,
    private val tokenStore: TokenStore,
    private val homeStartup: HomeStartupCoroutine,
    /** The application context (WorkManager). */
    private val context: Context,
    private val widgetStore: WidgetStore,
) : ScopedCollector<Unit, Result>(dispatcher) {

    override suspend fun transform(params: Unit): Result = clearSession()

    suspend fun clearSession(): Result {
        val updated = tokenStore.refresh()
        if (updated is FailureResult) return updated

        val deleted = authRepository.deleteAccount()
        if (deleted !is RipeValue) return deleted

        WorkManager.getInstance(context).cancelAllWork()
        homeStartup.execute(Unit)
        widgetStore.execute(widgetStore.eventSource.allUserWidgets().map { it.id })
        preferences.edit(commit = true) { remove("app_token") }
        authRepository.updateUser(null)
        return RipeValue(Unit)
    }
}

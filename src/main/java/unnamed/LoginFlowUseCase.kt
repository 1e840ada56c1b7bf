package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Signs a QQ / WeChat account in: the server settings first, then user/login, a clean slate for
 * the new user (background work and caches), the app token, the pro state and the account's
 * profile. Answers RipeValue(Unit) or the FailureResult that stopped it.
 */
class LoginFlowUseCase(
    dispatcher: CoroutineDispatcher,
    private val authRepository: AuthRepository,
    private val preferences: SharedPreferences,
    private val tokenStore: TokenStore,
    private val proStateSync: ProStateSyncUseCase,
    private val homeStartup: HomeStartupCoroutine,
    /** The application context (WorkManager). */
    private val context: Context,
) : ScopedCollector<ProfileState, Result>(dispatcher) {

    /** The sign-in the auth screen starts with the account the platform answered. */
    suspend fun signIn(profile: ProfileState): Result = execute(profile)

    override suspend fun transform(params: ProfileState): Result {
        val localUser = params
        // The token store must succeed before the user is saved; its Failure is returned
        // unchanged.
        val persisted = tokenStore.refresh()
        if (persisted is FailureResult) return persisted

        val saved = authRepository.saveUser(localUser)
        if (saved !is RipeValue) return saved

        // Cancels every WorkManager job of the app, not only tagged ones, before home startup
        // clears the previous user's caches.
        WorkManager.getInstance(context).cancelAllWork()
        // The value returned by saveUser is stored as the app token, before the caches are
        // cleared: the lists load again at once, and with the new user's token.
        preferences.edit(commit = true) { putString("app_token", saved.data as String) }
        homeStartup.execute(Unit)
        // The user is kept before the account is read, so the account merges into it.
        authRepository.updateUser(localUser)
        proStateSync.execute(ScheduleParams(true))

        // A failed account fetch does not fail the login; the local user is stored unchanged.
        authRepository.loadUser()

        // Success is returned whether or not the account fetch worked.
        return RipeValue(Unit)
    }
}

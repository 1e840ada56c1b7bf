package unnamed

import com.dornenex.yanju.app.third.auth.AuthViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched by AuthFragment.onSignIn in the view model's scope. continuation is the
 * launch-time completion slot and is not used.
 */
class AuthSignInContinuation(
    val viewModel: AuthViewModel,
    val profile: ProfileState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Stores the sign-in result whether it succeeded or failed.
        viewModel.authResult.value = viewModel.authRepository.signIn(profile)
    }
}

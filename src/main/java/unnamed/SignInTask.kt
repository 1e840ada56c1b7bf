package unnamed

import com.dornenex.yanju.app.third.auth.AuthViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched by AuthActivity.onSignIn in the view model's scope: signs the account
 * in, stores the answer (signInResult) and, when it worked, turns signInSuccess on. continuation
 * is the launch-time completion slot and is not used.
 */
class SignInTask(
    val viewModel: AuthViewModel,
    val profile: ProfileState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.authRepository.signIn(profile)
        viewModel.signInResult.value = result
        if (result is RipeValue) {
            viewModel.signInSuccess.value = true
        }
    }
}

package unnamed

import com.dornenex.yanju.app.third.auth.AuthViewModel

class AuthSignInContinuation(val viewModel: AuthViewModel, val profile: ProfileState) {
    suspend operator fun invoke() {
        // Stores the sign-in result whether it succeeded or failed.
        viewModel.authResult.value = viewModel.authRepository.signIn(profile)
    }
}

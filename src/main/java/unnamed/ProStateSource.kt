package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Refreshes the signed-in user's pro state from the server (user/vip through
 * [AuthRepository.fetchProState], which keeps the answer). Nothing here grants pro on its own.
 */
class ProStateSource(
    private val scope: CoroutineScope,
    private val authRepository: AuthRepository,
) {
    /**
     * Asks the server for the pro state. The request runs in the app scope, so it completes even
     * when the caller (a view model) goes away; the caller gets the RipeValue (with a
     * ProStateEntity) or FailureResult.
     */
    suspend fun refresh(): Result = scope.async { authRepository.fetchProState() }.await()
}

package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Sends the feedback form (user feedback: content, contact). The app's server settings are
 * brought up to date first, and the feedback goes out only when that succeeded.
 */
class TransformingUseCase(
    dispatcher: CoroutineDispatcher,
    private val authRepository: AuthRepository,
    private val tokenStore: TokenStore,
) : ScopedCollector<FeedbackParams, Result>(dispatcher) {

    override suspend fun transform(params: FeedbackParams): Result {
        val updated = tokenStore.refresh()
        if (updated is FailureResult) return updated
        return authRepository.sendFeedback(params)
    }

    /** RipeValue(Unit) once the server took the feedback, or the FailureResult that stopped it. */
    suspend fun sendFeedback(feedback: FeedbackParams): Result = execute(feedback)
}

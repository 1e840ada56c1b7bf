package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The pro state of the signed-in user as the server last reported it (user/vip through
 * [AuthRepository.fetchProState]). Nothing here grants pro on its own: until a refresh succeeds the
 * state is null (unknown), and a failed refresh keeps the last server answer.
 */
class ProStateSource(
    private val scope: CoroutineScope,
    private val authRepository: AuthRepository,
) {
    private val mutableState = MutableStateFlow<ProStateEntity?>(null)

    /** The last pro state the server answered; null before the first successful refresh. */
    val state: StateFlow<ProStateEntity?> = mutableState.asStateFlow()

    /** True only when the server's last answer said pro. */
    val isPro: Boolean get() = mutableState.value?.isPro == true

    /**
     * Asks the server for the pro state. The request runs in the app scope, so it completes even
     * when the caller (a view model) goes away; the caller gets the RipeValue (with a
     * ProStateEntity) or FailureResult.
     */
    suspend fun refresh(): Result {
        val result = scope.async { authRepository.fetchProState() }.await()
        if (result is RipeValue) {
            (result.data as? ProStateEntity)?.let { mutableState.value = it }
        }
        return result
    }
}

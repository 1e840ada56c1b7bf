package unnamed

import com.dornenex.yanju.app.profile.AccountViewModel
import com.github.lantedor.tools.arch.Event
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The confirmed logout of the account screen (launched in the view model's scope): signs the user
 * out (SaveAppTokenUseCase) and publishes the outcome (RipeValue or the FailureResult that stopped
 * it) once, as an Event, in avatarUpdateResultLiveData, the logout result stream.
 */
class AccountLoadCoroutine2(private val viewModel: AccountViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers use; the completion is not needed by a lambda object. */
    constructor(
        viewModel: AccountViewModel,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.accountRepository.execute(Unit)
        viewModel.avatarUpdateResultLiveData.value = Event(result)
    }
}

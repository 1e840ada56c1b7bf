package unnamed

import com.dornenex.yanju.app.profile.AccountViewModel
import com.github.lantedor.tools.arch.Event
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The confirmed "delete account" of the account screen (launched in the view model's scope):
 * SessionResetter deletes the account and everything kept for it, and the outcome (RipeValue or
 * the FailureResult that stopped it) is published once, as an Event, in backgroundUpdateLiveData,
 * the account screen's third result stream (rename, logout, delete).
 */
class DeleteAccountCoroutine(private val viewModel: AccountViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers use; the completion is not needed by a lambda object. */
    constructor(
        viewModel: AccountViewModel,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.messageRepository.execute(Unit)
        viewModel.backgroundUpdateLiveData.value = Event(result)
    }
}

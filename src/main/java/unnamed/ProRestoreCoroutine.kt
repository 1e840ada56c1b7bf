package unnamed

import com.dornenex.yanju.app.pro.ProViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * "Restore purchase" on the pro screen (launched in the view model's scope): marks the attempt
 * ("restoring", read by the pro-state observer, CalendarUpdater kind 11, which tells a user who is
 * not pro once and clears it) and reads the pro state from the server again.
 */
class ProRestoreCoroutine(private val viewModel: ProViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers use; the completion is not needed by a lambda object. */
    constructor(
        viewModel: ProViewModel,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.savedStateHandle["restoring"] = true
        viewModel.refresh()
    }
}

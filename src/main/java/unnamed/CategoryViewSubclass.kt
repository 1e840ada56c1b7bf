package unnamed

import com.dornenex.yanju.app.home.my.MyContentViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The confirmed "delete" of one of the user's uploads (My content screen, launched in the view
 * model's scope): ContentDeleteScheduler deletes it now, or hands it to DeleteWorker to retry when
 * the network is back.
 */
class CategoryViewSubclass(
    private val viewModel: MyContentViewModel,
    private val id: Long,
) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers use; the completion is not needed by a lambda object. */
    constructor(
        viewModel: MyContentViewModel,
        id: Long,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel, id)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteScheduler.runWithContext(id)
    }
}

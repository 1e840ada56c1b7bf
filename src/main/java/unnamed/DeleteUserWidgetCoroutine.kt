package unnamed

import com.dornenex.yanju.app.beautification.UserWidgetsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes one saved widget after the user confirmed it (launched in the widgets view model's
 * scope): WidgetStore removes the row and the image files copied for it.
 */
class DeleteUserWidgetCoroutine(
    private val viewModel: UserWidgetsViewModel,
    private val id: Long,
) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers use; the completion is not needed by a lambda object. */
    constructor(
        viewModel: UserWidgetsViewModel,
        id: Long,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel, id)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settings.execute(listOf(id))
    }
}

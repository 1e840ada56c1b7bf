package unnamed

import androidx.lifecycle.LiveDataScope
import com.dornenex.yanju.app.beautification.widgets.UserWidgetsEditViewModel
import kotlin.coroutines.Continuation

/**
 * The edit screen's widget (liveData block, one per id): the saved widget with widgetId, or null
 * when there is no id or no such widget, which makes the screen finish.
 */
class UserWidgetEditLiveDataBlock(
    private val viewModel: UserWidgetsEditViewModel,
    private val widgetId: Long?,
) : suspend (LiveDataScope<UserWidgetState?>) -> Unit {
    /** The form DispatchingLambda2 uses; a block object needs no completion. */
    constructor(
        viewModel: UserWidgetsEditViewModel,
        widgetId: Long?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel, widgetId)

    override suspend fun invoke(scope: LiveDataScope<UserWidgetState?>) {
        scope.emit(widgetId?.let { viewModel.repository.loadUserWidget(it) })
    }
}

package unnamed

import com.dornenex.yanju.app.beautification.widgets.UserWidgetsConfigurationViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body of UserWidgetsConfigurationViewModel.switchPicture: links the chosen saved
 * widget to the widget being configured, then tells the activity through mutablePicture.
 * completion is the compiled-lambda slot and is not used.
 */
class UserWidgetSaveAction(
    private val viewModel: UserWidgetsConfigurationViewModel,
    private val widgetId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { save() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun save(): Any? {
        val params = WidgetParams(widgetId, viewModel.getAppWidgetId())
        viewModel.repository.handleRequest(params)
        // Set only after the save returns, so observers see the stored record.
        viewModel.mutablePicture.value = Unit
        return Unit
    }
}

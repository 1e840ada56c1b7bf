package unnamed

import com.dornenex.yanju.app.beautification.widgets.UserWidgetsActionsReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body of "switch_picture": the receiver's switch-picture handler shows the next
 * picture of this saved widget. completion is the compiled-lambda slot and is not used.
 */
class WidgetRefreshCoroutine(
    private val receiver: UserWidgetsActionsReceiver,
    private val widgetId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { refresh() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun refresh(): Any? {
        (receiver.coroutineScope.get() as RotatingFlowCollector).execute(widgetId)
        return Unit
    }
}

package unnamed

import com.dornenex.yanju.app.beautification.widgets.UserWidgetsActionsReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body of "pin": links the pinned home-screen widget to the saved widget and draws
 * it. completion is the compiled-lambda slot and is not used.
 */
class WidgetActionRecorder(
    private val receiver: UserWidgetsActionsReceiver,
    private val widgetId: Long,
    private val appWidgetId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { record() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun record(): Any? {
        // The handler is obtained through get() on each call instead of being stored.
        (receiver.appSettings.get() as SyncRequestHandler).handleRequest(WidgetParams(widgetId, appWidgetId))
        return Unit
    }
}

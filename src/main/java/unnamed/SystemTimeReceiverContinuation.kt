package unnamed

import com.dornenex.yanju.app.beautification.widgets.UserWidgetsSystemTimeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body UserWidgetsSystemTimeReceiver launches: redraws all widgets. completion is
 * the compiled-lambda slot and is not used.
 */
class SystemTimeReceiverContinuation(
    private val receiver: UserWidgetsSystemTimeReceiver,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { refresh() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun refresh(): Any? {
        receiver.widgetUpdater.invoke()
        return Unit
    }
}

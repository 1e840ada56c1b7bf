package unnamed

import com.dornenex.yanju.app.beautification.WidgetBaseViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body of WidgetBaseViewModel.refreshDetail: loads the template detail of widget
 * (its archive at url, read as its type) and publishes it through loadState as RipeValue(detail)
 * or FailureResult. completion is the compiled-lambda slot and is not used.
 */
class RefreshDetailCoroutine(
    private val viewModel: WidgetBaseViewModel<*, *>,
    private val widget: WallpaperModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { refresh() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun refresh(): Any? {
        val url = widget.url
        val result = if (url.isNullOrEmpty()) {
            FailureResult(IllegalStateException("Widget ${widget.widgetId} has no template url"))
        } else {
            viewModel.widgetRepository.loadDetail(url, widget.type)
        }
        viewModel.loadState.value = result
        return Unit
    }
}

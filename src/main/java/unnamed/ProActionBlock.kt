package unnamed

import com.dornenex.yanju.app.pro.ProViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The pro screen's retry (launched in the view model's scope): reads the products on sale from the
 * server again; a failure is shown through the view model's error event.
 */
class ProActionBlock(private val viewModel: ProViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form DispatchingLambda2 uses; a block object needs no completion. */
    constructor(
        viewModel: ProViewModel,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.repository.refreshEntityState()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            viewModel.mutableErrorEvent.value = e.message ?: "未知错误"
        }
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The explore screen's blocking load of its page background: the same load as
 * WithIoContinuation (GlidePreloadJob on the IO dispatcher), giving the Bitmap.
 */
class LoadBitmapTask(
    view: RoundedBitmapView,
    resId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    private val load = WithIoContinuation(view, resId, completion)

    override suspend fun invoke(scope: CoroutineScope): Any? = load.invoke(scope)
}

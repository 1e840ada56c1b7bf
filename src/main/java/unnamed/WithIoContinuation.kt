package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * GlidePreloadJob is constructed on the IO dispatcher and returned.
 */
internal suspend fun withIo(c: RoundedBitmapView, mutex: Int) = withContext(Dispatchers.IO) {
    GlidePreloadJob(c, mutex, null)
}

/**
 * The blocking background load of HomeFragment / UserWidgetsFragment: runs GlidePreloadJob on the
 * IO dispatcher and gives its Bitmap.
 */
class WithIoContinuation(private val view: RoundedBitmapView, private val resId: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Any? {

    /** The form Java callers use; the completion is not needed by a lambda object. */
    constructor(
        view: RoundedBitmapView,
        resId: Int,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(view, resId)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? =
        withContext(Dispatchers.IO, GlidePreloadJob(view, resId, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
}

package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * GlidePreloadJob is constructed on the IO dispatcher and returned.
 */
internal suspend fun withIo(c: RoundedBitmapView, mutex: Int) = withContext(Dispatchers.IO) {
    GlidePreloadJob(c, mutex, null)
}

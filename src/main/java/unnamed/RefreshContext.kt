package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.NonCancellable

/**
 * The context of the pro page's refresh after a payment (ProViewModel.refresh): the page leaves
 * right after starting it, so the refresh must not end with the page's view model. It finishes,
 * the server's pro state is kept, and a failed refresh is still left to RefreshProStateWorker.
 */
@JvmField
val RefreshContext: CoroutineContext = NonCancellable

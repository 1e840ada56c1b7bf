/*
 * Produces the pro product list as a Result. It uses the cached holder.products value if present,
 * otherwise a fetch run through AppHelpers.repeatWithDelay with 3, with each item cast to
 * ProProductData.
 */
package unnamed

import com.dornenex.yanju.data.datas.ProProductData
import java.util.concurrent.CancellationException

class LoadListContinuation(val holder: HolderOwner) {
    /** RipeValue(List<ProProductData>) or FailureResult. */
    suspend operator fun invoke(): Result {
        return try {
            val value = holder.products.value
            // Falls back to fetching when nothing is cached
            RipeValue(value ?: run {
                AppHelpers.repeatWithDelay(3) { FetchCurrentValueContinuation(holder)() }.mapTo(ArrayList()) {
                    it as ProProductData
                }
            })
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine still stops.
            if (e is CancellationException) {
                throw e
            }
            FailureResult(e)
        }
    }
}

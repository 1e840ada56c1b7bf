package unnamed

import java.util.concurrent.CancellationException

class LoadListContinuation(val holder: HolderOwner) {
    suspend operator fun invoke(): Result<List<ProductDetails>> {
        return try {
            val value = holder.productCache.getCached()
            // Falls back to fetching when nothing is cached
            RipeValue(value ?: run {
                AppHelpers.repeatWithDelay(3, FetchCurrentValueContinuation(holder)).mapToArrayList {
                    it as ProductDetails
                }
            })
        } catch (e: Exception) {
            // Cancellation is rethrown so it is not turned into a FailureResult.
            if (e is CancellationException) {
                throw e
            }
            FailureResult(e)
        }
    }
}

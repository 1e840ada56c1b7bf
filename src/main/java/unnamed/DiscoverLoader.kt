package unnamed

import com.dornenex.yanju.app.home.discover.HomeDiscoverViewModel
import kotlinx.coroutines.coroutineScope

internal class DiscoverLoader(
    private val viewModel: HomeDiscoverViewModel,
    private val filter: DiscoverItem
) {

    suspend fun load() {
        val merged = mutableMapOf<Any?, Any?>()
        try {
            // Waits for every child section load, so merged is complete before publishing.
            coroutineScope {
                DiscoverSectionsLoader(filter, viewModel, merged).load()
            }
            viewModel.pendingUpdates.setValue(SingleEvent(RipeValue(merged)))
        } catch (exception: Exception) {
            viewModel.pendingUpdates.setValue(SingleEvent(FailureResult(exception)))
        }
        // Reached on both paths, since cancellation is also an Exception and is caught.
        viewModel.pendingJob = null
    }
}

package unnamed

import com.dornenex.yanju.app.home.discover.HomeDiscoverViewModel

internal class HomeDiscoverLoadJob(
    private val viewModel: HomeDiscoverViewModel,
    private val item: Any
) {
    suspend fun load() {
        // Hands the item to the view model's settings.
        viewModel.settings.runWithContext(item as ReportRequest)
    }

    /** The generated call form (CalendarUpdater kind 6); the last argument is its unused completion. */
    constructor(
        viewModel: HomeDiscoverViewModel,
        item: Any,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel, item)
}

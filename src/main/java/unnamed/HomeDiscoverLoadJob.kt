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

}

package unnamed

import com.dornenex.yanju.app.home.upload.HomeUploadViewModel

internal class HomeUploadLiveDataFetcher(
    private val viewModel: HomeUploadViewModel,
    private val type: Int
) {
    suspend fun fetch() {
        // Pushes this type's upload state straight into the view model's events.
        viewModel._events.setValue(viewModel.repository.fetchUploadState(type))
    }
}

package unnamed

import com.dornenex.yanju.app.home.upload.HomeUploadViewModel

internal class HomeUploadLiveDataFetcher(
    private val viewModel: HomeUploadViewModel,
    private val type: Int
) {
    suspend fun fetch() {
        // Pushes this type's upload categories (RipeValue(list) or FailureResult) into messages.
        viewModel.mutableMessages.setValue(viewModel.repository.runSuspendCatching(type))
    }
}

package unnamed

import com.dornenex.yanju.app.home.background.HomeBackgroundViewModel

class LoadHomeBackgroundContinuation(val viewModel: HomeBackgroundViewModel) {
    suspend operator fun invoke() {
        val viewModelScope = viewModel.mutableTab
        val bannerResult = viewModel.repository.refreshBackgrounds()
        // Any result that is not RipeValue clears the tab to null instead of keeping stale data.
        viewModelScope.value = if (bannerResult is RipeValue) {
            bannerResult.data
        } else {
            null
        }
    }
}

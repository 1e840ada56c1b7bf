package unnamed

import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperViewModel

class LoadHomeWallpaperContinuation(val viewModel: HomeWallpaperViewModel, val source: WallpaperSource) {
    suspend operator fun invoke() {
        val viewModelScope = viewModel.mutableState
        val result = source.fetch()
        // Non-RipeValue results reset the state to null.
        viewModelScope.value = if (result is RipeValue) {
            result.data
        } else {
            null
        }
    }
}

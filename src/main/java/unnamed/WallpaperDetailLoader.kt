package unnamed

import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperDetailViewModel

class WallpaperDetailLoader(private val viewModel: HomeWallpaperDetailViewModel, private val wallpaperId: String) {
    public suspend fun load() {
        val liveData = viewModel.wallpaperResult
        // On success the value is rewrapped with the requested id, while failures pass through
        // unchanged.
        val result = when (val loaded = viewModel.repository.getWallpaperDetail(wallpaperId)) {
            is LoadSuccess -> LoadSuccess(WallpaperDetail(wallpaperId, loaded.value))
            is LoadFailure -> loaded
        }
        liveData.value = Event(result)
        // The job reference is cleared only after the result is posted.
        viewModel.loadJob = null
    }

}

/*
 * Fetches the wallpaper from source and publishes it to the view model's mutableState. That is the
 * data of a RipeValue, or null for any other result, so a failed fetch clears the old value.
 */
package unnamed

import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadHomeWallpaperContinuation(
    val viewModel: HomeWallpaperViewModel,
    val source: WallpaperSource,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.mutableState
        val result = source.fetch()
        state.value = if (result is RipeValue) {
            result.data
        } else {
            null
        }
    }
}

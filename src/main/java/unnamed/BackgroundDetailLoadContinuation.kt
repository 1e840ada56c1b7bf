/*
 * Loads a background's detail and posts it as an Event. A success is keyed by backgroundId, an
 * error passes through unchanged, and previewJob is then cleared.
 */
package unnamed

import com.dornenex.yanju.app.home.background.HomeBackgroundDetailViewModel

internal suspend fun HomeBackgroundDetailViewModel.loadBackgroundDetail(backgroundId: String) {
    _previewingState.value = Event(
        when (val result = repository.getBackgroundDetail(backgroundId)) {
            is GetResult -> GetResult(KeyedValue(backgroundId, result.data))
            is ErrorResult -> result
        },
    )
    previewJob = null
}

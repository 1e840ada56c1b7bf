package unnamed

import com.dornenex.yanju.app.home.background.HomeBackgroundViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the background banner into the view model's banner LiveData (tab / mutableTab). */
class LoadHomeBackgroundContinuation(
    val viewModel: HomeBackgroundViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bannerResult = viewModel.repository.refreshBackgrounds()
        // Any result that is not RipeValue clears the banner to null instead of keeping stale data.
        viewModel.mutableTab.value = if (bannerResult is RipeValue) {
            bannerResult.data
        } else {
            null
        }
    }
}

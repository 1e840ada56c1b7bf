package unnamed

import com.dornenex.yanju.app.home.sticker.HomeStickerDetailViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * HomeStickerDetailViewModel.search(url): downloads the original sticker file through the
 * PreviewManager and posts the result (RipeValue(Pair(url, file)) or FailureResult) to
 * searchResults, where the save / share callbacks wait for it.
 */
class SearchCoroutine(
    private val viewModel: HomeStickerDetailViewModel,
    private val url: String,
) : suspend (CoroutineScope) -> Unit {

    /** The form Java callers use; a lambda object needs no completion. */
    constructor(
        viewModel: HomeStickerDetailViewModel,
        url: String,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel, url)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.settings.download(url)
        (viewModel.searchResults as androidx.lifecycle.MutableLiveData<Any?>).value = result
    }
}

package unnamed

import com.dornenex.yanju.app.home.upload.HomeUploadViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the upload categories of content type [type] into the view model's categories
 * (RipeValue(list) or FailureResult); launched in the view model's scope.
 */
class UploadTypeLoader(
    private val viewModel: HomeUploadViewModel,
    private val type: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The form the fragment calls; a lambda object needs no completion. */
    constructor(
        viewModel: HomeUploadViewModel,
        type: Int,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel, type)

    override suspend fun invoke(scope: CoroutineScope) {
        HomeUploadLiveDataFetcher(viewModel, type).fetch()
    }
}

package unnamed

import androidx.lifecycle.MutableLiveData
import com.dornenex.yanju.app.home.my.MyContentViewModel
import com.github.lantedor.tools.arch.Event
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Batch download of one post on the my-content screen: downloads every image of the post at full
 * size, in order, and posts the outcome to the view model's refreshes as an Event: RipeValue with
 * the map of image to downloaded file, or the FailureResult of the first image that failed. The
 * screen then saves the files to the gallery. The last constructor argument is the completion of
 * the generated call form and is not needed.
 */
class BatchDownloadBlock(
    private val viewModel: MyContentViewModel,
    private val item: DiscoverItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val files = LinkedHashMap<DiscoverImageEntity, File>()
        var outcome: Result? = null
        for (image in item.images) {
            val result = viewModel.userRepository.runWithContext(image.highResolutionImageUrl)
            if (result is RipeValue) {
                files[image] = result.data as File
            } else {
                outcome = result
                break
            }
        }
        @Suppress("UNCHECKED_CAST")
        (viewModel.refreshTrigger as MutableLiveData<Any?>).value = Event(outcome ?: RipeValue(files))
    }
}

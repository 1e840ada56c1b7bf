package unnamed

import android.net.Uri
import com.dornenex.yanju.app.beautification.picture.WidgetPictureImageCropViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The crop screen's done button (launched in the view model's scope): crops every picked image to
 * the rect chosen for it and publishes RipeValue(List<Uri>) of the cropped copies, in the order of
 * the items, or the FailureResult of the first crop that failed, in pendingItems.
 */
class CropImageCoroutine(private val viewModel: WidgetPictureImageCropViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers use (ClickListener case 6); a lambda object needs no completion. */
    constructor(
        viewModel: WidgetPictureImageCropViewModel,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val items = (viewModel.cropItems.value as List<*>?).orEmpty().map { it as CropItem }
        val result: Result = try {
            val targets = arrayOfNulls<Uri>(items.size)
            // coroutineScope returns once every crop job launched into it has finished.
            coroutineScope { CropImagesCoroutine(viewModel, items, targets).invoke(this) }
            RipeValue(targets.map { it!! })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FailureResult(e)
        }
        viewModel.pendingItems.value = result
    }
}

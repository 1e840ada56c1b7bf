package unnamed

import com.dornenex.yanju.app.beautification.picture.WidgetPictureImageCropViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CropImagesCoroutine(
    private val viewModel: WidgetPictureImageCropViewModel,
    private val cropRequests: List<CropRequest>,
    private val cropTargets: List<Any>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val cacheDir = File(viewModel.application.filesDir, "widget_cropped_images")
        // Old crops are deleted and awaited before any new crop is launched, so fresh files are
        // never removed.
        ensureDirectory(cacheDir)
        withContext(viewModel.repository) {
            DeleteFilesCoroutine(cacheDir)()
        }

        for ((index, cropRequest) in cropRequests.withIndex()) {
            // One concurrent job runs per request, and invoke does not wait for them. The index
            // ties each result to its slot.
            scope.launch(viewModel.repository) {
                CropImageCoroutine(
                    cropRequest,
                    viewModel,
                    cacheDir,
                    cropTargets,
                    index
                )()
            }
        }
    }
}

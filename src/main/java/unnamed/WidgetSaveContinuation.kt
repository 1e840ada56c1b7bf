package unnamed

import android.net.Uri
import com.dornenex.yanju.app.beautification.WidgetBaseViewModel
import java.io.File

/**
 * Saves the widget being edited: its template (distinctDetail), the editor's current config and
 * the rendered preview image (a PNG file, copied into the widget files by UserWidgetSaver), as a
 * new user widget or over the one being edited, once the editor's check (createDetail) passes.
 * A failure is shown through errorMessage; a success clears it, and currentWidget is then the
 * stored widget.
 * Gives the check's failure or the ItemCollector result.
 */
class WidgetSaveContinuation(
    private val viewModel: WidgetBaseViewModel<*, *>,
    private val previewFile: File,
) {
    suspend operator fun invoke(): Result {
        val template = viewModel.distinctDetail.value as WallpaperModel?
            ?: return FailureResult(IllegalStateException("No widget to save"))
        // The editor's own check first (the note needs its text); its message is shown.
        val check = viewModel.createDetail()
        if (check is FailureResult) {
            viewModel.errorMessage.value = check.error.message
            return check
        }
        val current = viewModel.currentWidget
        val state = UserWidgetState(
            current?.id ?: 0L,
            template.title.orEmpty(),
            template.type,
            template.size,
            Uri.fromFile(previewFile),
            template.url.orEmpty(),
            viewModel.config,
            current?.ids ?: emptySet(),
        )
        val result = viewModel.dispatcher.execute(state)
        if (result is RipeValue) {
            viewModel.currentWidget = result.data as UserWidgetState
            viewModel.errorMessage.value = null
        } else if (result is FailureResult) {
            viewModel.errorMessage.value = result.error.message
        }
        return result
    }
}

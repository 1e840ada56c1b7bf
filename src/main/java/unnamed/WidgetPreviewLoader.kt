package unnamed

import android.util.Size
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dornenex.yanju.app.beautification.WidgetBaseFragment

private suspend fun WidgetBaseFragment<*, *>.updatePreview(view: ImageView, preview: WidgetDetail) {
    try {
        // Layout params give pixels only for fixed sizes; match or wrap give negative constants.
        val bitmap = WidgetBitmapRenderer(requireContext()).renderWidget(
            Size(view.layoutParams.width, view.layoutParams.height),
            preview,
            viewModel.config,
        )
        try {
            // The current image stays as placeholder so the view isn't blank while loading.
            Glide.with(view).load(bitmap).placeholder(view.drawable).into(view)
        } catch (e: Throwable) {
            // Failures while showing the preview are ignored
        }
    } catch (e: Throwable) {
        // Failures while rendering the preview are ignored
    }
}

/**
 * Renders the loaded template detail into an editor's preview image view (launched by
 * WidgetBaseFragment's preview step in the view's lifecycle scope, stored in its job).
 */
class WidgetPreviewLoader(
    private val fragment: WidgetBaseFragment<*, *>,
    private val view: ImageView,
    private val preview: WidgetDetail,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form Java callers use; the completion is not needed by a lambda object. */
    constructor(
        fragment: WidgetBaseFragment<*, *>,
        view: ImageView,
        preview: WidgetDetail,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(fragment, view, preview)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fragment.updatePreview(view, preview)
    }
}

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

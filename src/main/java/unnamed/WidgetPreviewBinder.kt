/*
 * Applies a wallpaper model to a widget preview. A null model triggers back navigation. Otherwise
 * the image is loaded through a RoundedCornersTransformation of 10 dip, a guideline is moved for
 * some widget types, and the preview is resized by sizeForType.
 */
package unnamed

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.Glide
import com.dornenex.yanju.app.beautification.WidgetBaseFragment

class WidgetPreviewBinder(
    private val fragment: WidgetBaseFragment<*, *>,
    private val preview: ImageView,
    private val guideline: Guideline,
) : ((WallpaperModel?) -> Unit) {
    override fun invoke(data: WallpaperModel?) {
        if (data == null) {
            // The activity is sent back, and the method returns before any view is touched.
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            return
        }

        Glide.with(preview)
            .load(data.url)
            .x(RoundedCornersTransformation(10.dip(preview.context).toInt()))
            .into(preview)

        // other widget types keep the guideline position from the layout
        when (data.type) {
            // Types 1 and 2 share .43125 and type 3 uses .496875; both are fractions of the
            // parent's size.
            1, 2 -> guideline.updateLayoutParams<ConstraintLayout.LayoutParams> {
                guidePercent = .43125f
            }
            3 -> guideline.updateLayoutParams<ConstraintLayout.LayoutParams> {
                guidePercent = .496875f
            }
        }

        preview.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // The preview's width and height both come from sizeForType for the model's type.
            val size = sizeForType(data.type, preview.context)
            width = size.width
            height = size.height
        }
    }
}

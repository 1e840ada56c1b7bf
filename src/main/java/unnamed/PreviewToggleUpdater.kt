/*
 * Switches the wallpaper detail screen's preview control between two looks. A selected item shows
 * the disable text, the off icon and a 65 dp top margin on the image. A null item shows the enable
 * text, the on icon and a 78 dp margin.
 */
package unnamed

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.dornenex.yanju.R
import com.dornenex.yanju.app.home.databinding.FragmentHomeWallpaperDetailBinding

internal class PreviewToggleUpdater(
    private val binding: FragmentHomeWallpaperDetailBinding,
    private val context: Context
) : (WallpaperItem?) -> Unit {

    override fun invoke(selected: WallpaperItem?) {
        val root = binding.root
        val transition = AutoTransition().apply {
            duration = 300L
            ordering = TransitionSet.ORDERING_TOGETHER
        }
        // Must come before the view changes below, so the 300 ms transition animates the text,
        // icon and margin together.
        TransitionManager.beginDelayedTransition(root, transition)

        val text = binding.previewText
        val icon = binding.previewToggle
        val image = binding.previewImage

        if (selected != null) {
            icon.isSelected = true
            text.setText(R.string.home_disable_preview)
            image.setImageResource(R.drawable.ic_preview_off)
            // The params are set back on the view rather than only changed, so that the view lays
            // out again and the new margin takes effect.
            val params = image.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 65.dpToPx(context).toInt()
            image.layoutParams = params
        } else {
            icon.isSelected = false
            text.setText(R.string.home_preview)
            image.setImageResource(R.drawable.ic_preview_on)
            val params = image.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 78.dpToPx(context).toInt()
            image.layoutParams = params
        }
    }
}

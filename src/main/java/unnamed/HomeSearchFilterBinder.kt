/*
 * Marks the search tab that matches the holder's type as selected and moves the indicator under
 * it, animating the change. It also shows the cover unless the holder is coverless. Each call
 * reads the indicator's layout params, edits both constraints and assigns them back so the view
 * lays out again.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import com.dornenex.yanju.app.home.databinding.FragmentHomeSearchBinding

class HomeSearchFilterBinder(
    val binding: FragmentHomeSearchBinding
) : Function1<BaseHolder?, Unit> {

    override fun invoke(p1: BaseHolder?) {
        val root = binding.rootLayout
        val indicator = binding.indicator
        val livePicture = binding.livePictureTab
        val video = binding.videoTab
        val deskTop = binding.deskTopTab
        val image = binding.imageTab
        val live2dPicture = binding.live2dPictureTab
        val cover = binding.cover
        // Started before any view changes so that the selection, the indicator move and the cover
        // visibility all animate together as one delayed transition.
        TransitionManager.beginDelayedTransition(root)
        val currentDeskTop = p1 is DeskTopHolder
        deskTop.isSelected = currentDeskTop
        val currentLivePicture = p1 is LivePictureHolder
        livePicture.isSelected = currentLivePicture
        val currentImage = p1 is ImageHolder
        image.isSelected = currentImage
        val currentLive2dPicture = p1 is Live2dPictureHolder
        live2dPicture.isSelected = currentLive2dPicture
        val currentVideo = p1 is VideoHolder
        video.isSelected = currentVideo
        val layoutParams = indicator.layoutParams as ConstraintLayout.LayoutParams
        // Both sides of the indicator are constrained to the selected tab's anchor view.
        when {
            currentDeskTop -> {
                layoutParams.startToStart = 2131232383
                layoutParams.endToEnd = 2131232383
            }

            currentLivePicture -> {
                layoutParams.startToStart = 2131232369
                layoutParams.endToEnd = 2131232369
            }

            currentImage -> {
                layoutParams.startToStart = 2131232421
                layoutParams.endToEnd = 2131232421
            }

            currentLive2dPicture -> {
                layoutParams.startToStart = 2131232428
                layoutParams.endToEnd = 2131232428
            }

            currentVideo -> {
                layoutParams.startToStart = 2131232370
                layoutParams.endToEnd = 2131232370
            }
        }
        // If the holder is null or matches no tab type, no branch runs: every tab is deselected
        // and the indicator keeps its previous constraints.
        indicator.layoutParams = layoutParams
        // A null holder is not a CoverlessHolder, so the cover is shown.
        cover.isVisible = p1 !is CoverlessHolder
    }

}

/*
 * Switches between the received and publish tabs for position 0 or 1, marking one selected and
 * moving the indicator under it with an animation. Any other value, including null, changes
 * nothing but still starts the transition.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import com.dornenex.yanju.app.profile.databinding.FragmentReceivedMessagesBinding

class ReceivedTabSelector(
    val binding: FragmentReceivedMessagesBinding
) : Function1<Int?, Unit> {

    override fun invoke(p1: Int?) {
        val root = binding.rootLayout
        val publishTab = binding.publishTab
        val receivedTab = binding.receivedTab
        val indicator = binding.indicator
        TransitionManager.beginDelayedTransition(root)
        when (p1) {
            0 -> {
                receivedTab.isSelected = true
                publishTab.isSelected = false
                // The params are edited and then assigned back, because setting layoutParams is
                // what makes the view lay out again with the new constraints.
                val layoutParams = indicator.layoutParams as ConstraintLayout.LayoutParams
                // Both sides of the indicator are constrained to the same anchor view.
                layoutParams.startToStart = 2131231140
                layoutParams.endToEnd = 2131231140
                indicator.layoutParams = layoutParams
            }

            1 -> {
                receivedTab.isSelected = false
                publishTab.isSelected = true
                val layoutParams = indicator.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.startToStart = 2131231131
                layoutParams.endToEnd = 2131231131
                indicator.layoutParams = layoutParams
            }
        }
    }

}

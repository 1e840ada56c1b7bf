/*
 * Handles clicks on the user widgets screen, with the action number given at construction choosing
 * the behaviour: 0 goes back, 1 toggles managing mode, and any other value clears the current
 * selection, hands the size argument to the configuration view model, or returns to the widget
 * gallery.
 */
package unnamed

import com.dornenex.yanju.R
import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.dornenex.yanju.app.beautification.UserWidgetsFragment

class UserWidgetsClickListener(
    private val fragment: UserWidgetsFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val TAG = UserWidgetsFragment.TAG
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                val TAG = UserWidgetsFragment.TAG
                val vm = fragment.getViewModel()
                // The new value negates distinctManaging, with an unset value read as false, so
                // the first click turns managing on.
                vm.managingLiveData.value = !(fragment.getViewModel().distinctManaging.value as Boolean? ?: false)
            }

            else -> {
                val TAG = UserWidgetsFragment.TAG
                // Clearing a selection takes priority over leaving the screen.
                if (fragment.getConfigurationViewModel().selectionCount() != 0) {
                    fragment.getConfigurationViewModel().clearSelectionEvent.value = Unit
                } else if (fragment.getConfigurationViewModel().appWidgetId != 0) {
                    // A home-screen widget's configuration screen has no gallery: its size
                    // observer opens the app on the widgets tab.
                    fragment.getConfigurationViewModel().mutableSize.value = fragment.requireArguments().getInt("size")
                } else {
                    val navController = fragment.findNavController()
                    // If the gallery is already on the back stack, popping to it is enough;
                    // otherwise it is navigated to with default animations.
                    val ok = navController.popBackStack(R.id.widget_gallery, false)
                    if (ok) {
                        return
                    }

                    navController.navigate(
                        R.id.widget_gallery,
                        null,
                        NavOptions.Builder().apply {
                            applyDefaultAnimations()
                            setPopUpTo(R.id.widget_gallery, false)
                        }.build()
                    )
                }
            }
        }
    }
}

/*
 * Handles the launch result for LaunchFragment. A RipeValue navigates to the main screen. A
 * FailureResult hides the progress indicator and shows a snackbar with the error message and a
 * retry action. Any other result is ignored.
 */
package unnamed

import android.content.Context
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.dornenex.yanju.R
import com.dornenex.yanju.app.base.utils.dismissOnPause
import com.dornenex.yanju.databinding.FragmentLaunchBinding
import com.dornenex.yanju.main.LaunchFragment
import com.dornenex.yanju.main.LaunchRetryAction

class ResultObserver(
    private val fragment: LaunchFragment,
    private val binding: FragmentLaunchBinding,
    private val context: Context
) : Function1<Result, Unit> {
    override fun invoke(result: Result) {
        if (result is RipeValue) {
            val controller = fragment.findNavController()
            val builder = NavOptions.Builder()
                .setPopUpTo(R.id.main_navigation, true, false)
            NavOptionsDefaults.applyDefaultAnimations(builder)
            controller.navigate(
                R.id.action_main,
                null,
                builder.build()
            )
        } else if (result is FailureResult) {
            // The spinner stops before the error is shown.
            binding.progressIndicator.hide()

            val message = Analytics.errorMessage(context, result.error)
            val action = context.getString(R.string.retry)

            // LENGTH_INDEFINITE keeps the snackbar up until the retry action or an explicit
            // dismissal.
            val snackbar = Snackbar.make(
                binding.rootLayout,
                message,
                Snackbar.LENGTH_INDEFINITE
            )
                .setAction(action, ClickListener2(3, LaunchRetryAction(binding, fragment)))

            snackbar.show()
            // Ties the snackbar to the fragment's view lifecycle rather than to the fragment.
            snackbar.dismissOnPause(fragment.viewLifecycleOwner)
        }
    }
}

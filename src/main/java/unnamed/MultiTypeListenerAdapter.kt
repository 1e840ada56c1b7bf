/*
 * Implements several Android, navigation and OkHttp callback interfaces in one class. Each
 * callback casts the untyped target to the type it needs. For activity results and window insets,
 * kind chooses which screen's handling runs. The remaining callbacks ignore kind and delegate
 * straight to target. Each cast relies on the caller pairing kind and target correctly, and a
 * mismatch throws ClassCastException when the callback fires.
 */
package unnamed


import kotlin.jvm.functions.Function2
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.util.Size
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.IntentCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView
import com.dornenex.yanju.R
import com.dornenex.yanju.app.base.ui.StatusBarView
import com.dornenex.yanju.app.beautification.picture.WidgetPictureFragment
import com.dornenex.yanju.app.home.upload.HomeUploadFragment
import com.dornenex.yanju.app.launch.LaunchActivity
import com.dornenex.yanju.app.profile.AccountFragment
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.EventListener
import kotlin.math.roundToInt

// One listener object for several callbacks; [kind] selects the behaviour applied to [target].
class MultiTypeListenerAdapter(
    val kind: Int,
    val target: Any,
) :
    ActivityResultCallback<ActivityResult>,
    Interpolator,
    NavigationBarView.OnItemSelectedListener,
    EventListener.Factory,
    OnApplyWindowInsetsListener,
    FragmentResultListener,
    ListenerCallback
{
    override fun onActivityResult(result: ActivityResult) {
        // Kind 4 handles images picked for the picture widget and kind 6 handles picks for upload.
        // Any other kind handles the account avatar pick.
        when (kind) {
            4 -> {
                val self = target as WidgetPictureFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    // The extra is narrowed to Uri, and an empty array becomes null, so nothing
                    // navigates when no images came back.
                    val uris = result.data?.let {
                        IntentCompat.getParcelableArrayExtra(
                            it,
                            "uris",
                            Uri::class.java
                        )
                    }?.filterIsInstance<Uri>()?.takeIf { it.isNotEmpty() }
                    if (uris != null) {
                        val state = self.viewModel.loadState.value
                        // Only a loaded state holding picture data supplies the bounds needed to
                        // size the crop.
                        if (state is RipeValue) {
                            val picture = state.data as PictureFrame?
                            if (picture != null) {
                                val timeFrame = self.view?.findViewById<View>(R.id.widgetPictureDescriptionView)
                                if (timeFrame != null) {
                                    val widgetSize = Size(
                                        timeFrame.getLayoutParams().width,
                                        timeFrame.getLayoutParams().height
                                    )
                                    val args = Bundle()
                                    // Crop size is the description view's layout size scaled by
                                    // the picture bounds, then rounded. For example, width 300
                                    // times bounds width 0.5 gives 150.
                                    args.putInt("width", (widgetSize.width * picture.bounds.width()).roundToInt())
                                    args.putInt("height", (widgetSize.height * picture.bounds.height()).roundToInt())
                                    args.putParcelableArray("uris", uris.toTypedArray())
                                    args.putString("result_request_key", "crop_widget_picture_images")
                                    self.findNavController().navigate(
                                        R.id.action_widgetPictureFragment_to_widgetPictureImageCropFragment,
                                        args,
                                        NavOptionsDefaults.defaultNavOptions()
                                    )
                                }
                            }
                        }
                    }
                }
            }
            6 -> {
                val self = target as HomeUploadFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    // A pick without the "uris" extra arrives as the intent's data URI. Otherwise the "uris" extra
                    // is used, and a missing extra still sends an empty list.
                    val uri = result.data?.data?.takeIf { result.data?.hasExtra("uris") != true }
                    if (uri != null) {
                        // The single picked URI is wrapped in a one-item list.
                        self.viewModel.updateState(UploadRequest(listOf(uri), 0))
                    } else {
                        val data = result.data
                        if (data != null) {
                            val uris = IntentCompat.getParcelableArrayExtra(
                                data,
                                "uris",
                                Uri::class.java
                            )?.filterIsInstance<Uri>() ?: emptyList()
                            self.viewModel.updateState(UploadRequest(uris, 0))
                        }
                    }
                }
            }
            else -> {
                val self = target as AccountFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val uri = result.data?.data
                    if (uri != null) {
                        val model = self.viewModel
                        val previous = model.profileState
                        // The stored job is cancelled before the new launch replaces it, so
                        // profileState always tracks only the latest avatar upload.
                        previous?.cancel()
                        model.profileState = model.viewModelScope.launch {
                            model.uploadAccountAvatar(uri)
                        }
                    }
                }
            }
        }
    }

    override fun getInterpolation(input: Float): Float {
        // Target is an easing name. The easing curve is evaluated in double precision at input and
        // narrowed back to Float.
        return Easing.getInterpolator(target as String).get(input.toDouble()).toFloat()
    }

    override fun onFragmentResult(
        key: String,
        bundle: Bundle,
    ) {
        (target as Function2<String, Bundle, Unit>).invoke(key, bundle)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Navigates to the destination matching the item's id. The returned success flag decides
        // whether the bar marks the item selected.
        return NavigationUI.onNavDestinationSelected(item, target as NavController)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            3 -> {
                val bar = target as StatusBarView
                // The status bar view's height becomes the top system-bar inset. Reassigning
                // layoutParams asks the view to lay out again with the new height.
                bar.layoutParams.height = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                bar.layoutParams = bar.layoutParams

            }
            else -> {
                val activity = target as LaunchActivity
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val binding = activity.binding
                // On the launch screen, the slogan gets a bottom margin equal to the bottom inset.
                // The frame gets left and right margins equal to the side insets.
                binding.imageSlogan.layoutParams = (binding.imageSlogan.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomMargin = systemBars.bottom
                }
                binding.frameLayout.layoutParams = (binding.frameLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                    leftMargin = systemBars.left
                    rightMargin = systemBars.right
                }

            }
        }
        // Insets are returned unconsumed, so they keep being dispatched to child views.
        return insets
    }

    override fun create(call: Call): EventListener {
        // Every call gets the same EventListener instance held in target.
        return target as EventListener
    }
}

package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import com.dornenex.yanju.app.profile.ReceivedMessagesFragment
import com.dornenex.yanju.app.profile.databinding.FragmentProfileBinding
import com.dornenex.yanju.app.third.auth.AuthFragment
import kotlin.jvm.internal.Lambda

/**
 * kind picks the behaviour and fixes what target must be; a wrong pairing fails with
 * ClassCastException. 0: the profile's pro dot (target FragmentProfileBinding, value the pro
 * state); 1: ReceivedMessagesFragment leaves when nobody is signed in; 3: AuthFragment leaves once
 * somebody is; 5: element text of a collection's toString; 6: a range of a CharSequence; 8: an
 * exception factory's result when its message matches the cause's.
 */
class FragmentActionHandler(

    private val kind: Int,

    private val target: Any,
) : Lambda<Any?>(1), (Any?) -> Any? {

    private fun onProfileState(state: ProfileState?) {
        when (kind) {
            // Kind 1 leaves when the state is null; kind 3 leaves AuthFragment when a state
            // arrives.
            1 -> if (state == null) {
                (target as ReceivedMessagesFragment).findNavController().popBackStack()
            }
            else -> if (state != null) {
                (target as AuthFragment).findNavController().popBackStack()
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val item = p1 as ProStateEntity?
                val binding = target as FragmentProfileBinding
                // Animates the indicator showing or hiding instead of a jump. The dot leads to the
                // pro page, so it is hidden while the pro state is unknown or already pro.
                TransitionManager.beginDelayedTransition(binding.root)
                binding.imageDot.visibility =
                    if (item == null || item.isPro) View.GONE else View.VISIBLE
                return Unit
            }
            1 -> {
                onProfileState(p1 as ProfileState?)
                return Unit
            }
            3 -> {
                onProfileState(p1 as ProfileState?)
                return Unit
            }
            5 -> {
                // A collection that contains itself prints a marker here, so its toString does not
                // recurse forever.
                return if (p1 === target) "(this Collection)" else p1.toString()
            }
            6 -> {
                return (target as CharSequence).substring(p1 as IntRange)
            }
            else -> {
                val cause = p1 as Throwable
                @Suppress("UNCHECKED_CAST")
                val factory = target as (Throwable) -> Throwable
                return runCatching {
                    val recovered = factory(cause)
                    // The recovered exception is kept only when its message matches the cause's
                    // message or the cause's toString; if the factory throws, the result is null.
                    if (cause.message != recovered.message && recovered.message != cause.toString()) {
                        null
                    } else {
                        recovered
                    }
                }.getOrNull()
            }
        }
    }
}

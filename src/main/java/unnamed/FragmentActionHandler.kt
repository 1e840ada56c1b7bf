package unnamed

import android.view.View
import androidx.lifecycle.liveData
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import com.dornenex.yanju.app.profile.ReceivedMessagesFragment
import com.dornenex.yanju.app.profile.ReceivedMessagesViewModel
import com.dornenex.yanju.app.profile.databinding.FragmentProfileBinding
import com.dornenex.yanju.app.third.auth.AuthFragment
import java.io.IOException
import kotlin.jvm.internal.Lambda

/**
 * kind picks the behaviour and fixes what target must be; a wrong pairing fails with
 * ClassCastException.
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
                val item = p1 as BindingItem?
                val binding = target as FragmentProfileBinding
                // Animates the indicator showing or hiding instead of a jump.
                TransitionManager.beginDelayedTransition(binding.root)
                binding.indicator.visibility =
                    if (item == null || item.hideIndicator) View.GONE else View.VISIBLE
                return Unit
            }
            1 -> {
                onProfileState(p1 as ProfileState?)
                return Unit
            }
            2 -> {
                val page = (p1 as Number).toInt()
                val viewModel = target as ReceivedMessagesViewModel
                // Each page value yields a new LiveData that emits that page once.
                return liveData { emit(viewModel.loadMessages(page)) }
            }
            3 -> {
                onProfileState(p1 as ProfileState?)
                return Unit
            }
            4 -> {
                return (target as WidgetEventSourceImpl).mapper.map(p1 as WidgetDetail)
            }
            5 -> {
                // A collection that contains itself prints a marker here, so its toString does not
                // recurse forever.
                return if (p1 === target) "(this Collection)" else p1.toString()
            }
            6 -> {
                return (target as CharSequence).substring(p1 as IntRange)
            }
            7 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            8 -> {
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
            9 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            else -> {
                // Only an IOException is accepted; anything else fails the cast before the flag is
                // set.
                p1 as IOException
                (target as JournalCache).hasErrors = true
                return Unit
            }
        }
    }

    /**
     * Kinds 7 and 9 land here: 7 resumes the task, every other kind calls the LayoutState.
     */
    fun invoke(cause: Throwable) {
        when (kind) {
            7 -> (target as ResumableTask).resumeWith(Result.success(Unit))
            else -> (target as LayoutState).call()
        }
    }
}

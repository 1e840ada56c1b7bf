package unnamed



import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBindings
import com.dornenex.yanju.R
import com.dornenex.yanju.app.beautification.WidgetBaseFragment
import com.dornenex.yanju.app.home.avatar.HomeAvatarFragment
import com.dornenex.yanju.app.home.background.HomeBackgroundFragment
import com.dornenex.yanju.app.home.databinding.FragmentHomeAvatarBinding
import com.dornenex.yanju.app.home.search.HomeSearchFragment
import com.dornenex.yanju.app.profile.ProfileFragment
import com.dornenex.yanju.app.profile.databinding.FragmentProfileBinding

/**
 * Shared callback for several screens; [case] selects which handler runs.
 */
class ObserverDispatcher(
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
    val p4: Any?,
    val case: Int
) : Lambda(1), Function1<Any?, Any?> {
    /**
     * Cases 0, 2 and every value outside 1 to 5 go to the list overload, whose own when picks the
     * paging adapter (0), the grid adapter (2) or the profile entries (anything else).
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: Any?): Any? {
        when (case) {
            0 -> {
                invoke(value as List<*>)
                return Unit
            }

            1 -> {
                // A null outcome does nothing here: the view stays disabled and mutableRatio is
                // left as it is.
                val outcome = value as Outcome?
                if (outcome != null) {
                    (p1 as View).isEnabled = true
                    if (outcome is OutcomeSuccess) {
                        val fragment = p2 as WidgetBaseFragment
                        (fragment.viewModel.widget.value as WidgetItem?)
                            ?.takeIf { it.id != 0L }
                            ?.let { Analytics.logEvent("widget_use", it.id.toString()) }
                        // When editing from the home screen, the activity finishes before any
                        // widget is added or any navigation happens, and the early return also
                        // skips resetting mutableRatio.
                        if (fragment.arguments?.getBoolean("editing_from_the_home", false) == true) {
                            fragment.requireActivity().finish()
                            return Unit
                        }
                        val config = outcome.value as WidgetConfig
                        val controller = fragment.findNavController()
                        val context = p3 as Context
                        val view = p4 as ImageView
                        // A new widget is added only when editingWidget is null; otherwise the
                        // code just pops back.
                        if (fragment.viewModel.editingWidget == null) {
                            if (!AppHelpers.addWidget(
                                    context,
                                    fragment.preferences,
                                    view.drawable?.toBitmap(),
                                    config
                                )
                            ) {
                                UiHelpers.showMessage(
                                    context,
                                    CommonHelpers.wrapText(context.getString(R.string.widget_adding_failed))
                                )
                                // After a failed add, the code pops back and then navigates again
                                // with the same config.size and lock_size set to false.
                                controller.popBackStack()
                                val bundle = Bundle()
                                bundle.putInt("size", config.size)
                                bundle.putBoolean("lock_size", false)
                                controller.navigate(2131231283, bundle, NavOptionsFactory.create())
                            } else {
                                controller.popBackStack()
                            }
                        } else {
                            controller.popBackStack()
                        }
                    } else if (outcome is OutcomeFailure) {
                        // A null message shows as the text "null".
                        CommonHelpers.showToast(p3 as Context, outcome.error.message.toString())
                    }
                    (p2 as WidgetBaseFragment).viewModel.mutableRatio.value = null
                }
                return Unit
            }

            2 -> {
                invoke(value as List<*>)
                return Unit
            }

            3 -> {
                val banner = value as AvatarBanner?
                val binding = p1 as FragmentHomeAvatarBinding
                binding.imageBanner.visibility = if (banner != null) View.VISIBLE else View.GONE
                val bannerView = binding.imageBanner
                if (banner != null) {
                    Analytics.logEvent("avatar_banner_show", banner.id.toString())
                    com.bumptech.glide.a.f(bannerView).q(banner.imageUrl).S(ImageLoadOptions.standard()).H(bannerView)
                    bannerView.setOnClickListener(
                        BannerClickListener(4, banner, p2 as HomeAvatarFragment, p4 as Context)
                    )
                } else {
                    // The listener is cleared so the hidden view keeps no handler from an earlier
                    // banner.
                    com.bumptech.glide.a.f(bannerView).l(ImageViewClearTarget(bannerView))
                    bannerView.setOnClickListener(null)
                }
                // The four sections become visible on every emission, with or without a banner.
                binding.tabsView.visibility = View.VISIBLE
                binding.headerView.visibility = View.VISIBLE
                binding.footerView.visibility = View.VISIBLE
                binding.pagerView.visibility = View.VISIBLE
                val fragment = p2 as HomeAvatarFragment
                // Observers are removed before observing again, so repeated banner emissions never
                // stack observers on items.
                fragment.viewModel.items.removeObservers(fragment.viewLifecycleOwner)
                fragment.viewModel.items.observe(fragment.viewLifecycleOwner, p3 as Observer<Any?>)
                return Unit
            }

            // This mirrors case 3 for backgrounds, with its own event name and listener case 6,
            // and still uses FragmentHomeAvatarBinding.
            4 -> {
                val banner = value as BackgroundBanner?
                val binding = p1 as FragmentHomeAvatarBinding
                binding.imageBanner.visibility = if (banner != null) View.VISIBLE else View.GONE
                val bannerView = binding.imageBanner
                if (banner != null) {
                    Analytics.logEvent("background_banner_show", banner.id.toString())
                    com.bumptech.glide.a.f(bannerView).q(banner.imageUrl).S(ImageLoadOptions.standard()).H(bannerView)
                    bannerView.setOnClickListener(
                        BannerClickListener(6, banner, p2 as HomeBackgroundFragment, p4 as Context)
                    )
                } else {
                    com.bumptech.glide.a.f(bannerView).l(ImageViewClearTarget(bannerView))
                    bannerView.setOnClickListener(null)
                }
                binding.tabsView.visibility = View.VISIBLE
                binding.headerView.visibility = View.VISIBLE
                binding.footerView.visibility = View.VISIBLE
                binding.pagerView.visibility = View.VISIBLE
                val fragment = p2 as HomeBackgroundFragment
                fragment.viewModel.items.removeObservers(fragment.viewLifecycleOwner)
                fragment.viewModel.items.observe(fragment.viewLifecycleOwner, p3 as Observer<Any?>)
                return Unit
            }

            5 -> {
                val state = value as SearchState?
                val view: View = p1 as RecyclerView
                if (state is SearchResults) {
                    view.visibility = View.VISIBLE
                    val results = state.results
                    val fragment: Fragment = p2 as HomeSearchFragment
                    // Observers on this results stream are cleared first so the callback is not
                    // attached twice.
                    results.removeObservers(fragment.viewLifecycleOwner)
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    val callback = SearchResultCallback(14, p4 as ResultAdapter, p3 as ResultAdapter)
                    results.observe(viewLifecycleOwner, FunctionObserver(17, callback))
                } else {
                    // Any state other than SearchResults, including null, hides the list and
                    // clears the p3 adapter.
                    view.visibility = View.GONE
                    (p3 as ResultAdapter).clear()
                }
                return Unit
            }

            else -> {
                invoke(value as List<*>)
                return Unit
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke(list: List<*>) {
        when (case) {
            0 -> {
                val adapter = (p1 as PagingBinder).adapter
                // The list is passed to SubmitCallback as well; its last argument is 0 here and 1
                // for the grid.
                adapter.submitList(
                    list as List<Nothing>,
                    SubmitCallback(p2 as Function1<*, *>, list, p3 as Function2<*, *, *>, p4 as PaginationState, 0)
                )
            }

            2 -> {
                val adapter = (p1 as GridPagingBinder).adapter
                adapter.submitList(
                    list as List<Nothing>,
                    SubmitCallback(p2 as Function1<*, *>, list, p3 as Function2<*, *, *>, p4 as PaginationState, 1)
                )
            }

            else -> {
                val binding = p1 as FragmentProfileBinding
                // The transition starts before the visibility and child changes so that those
                // changes animate.
                TransitionManager.beginDelayedTransition(binding.rootView)
                // An empty list hides the section.
                val visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
                val entries = binding.entriesLayout
                entries.visibility = visibility
                // The rows are rebuilt from scratch on every emission.
                entries.removeAllViews()
                val fragment: Fragment = p2 as ProfileFragment
                val controller = p3 as NavController
                val context = p4 as Context
                for (entry in list as Iterable<ProfileEntry>) {
                    val view = fragment.layoutInflater.inflate(2131427726, entries, false)
                    // The row is added before its children are checked, so a row missing a child
                    // stays in the layout when the exception is thrown.
                    entries.addView(view)
                    // missingId records which required child lookup failed: the icon is checked
                    // first, then the title. For example, if the icon is found but the title is
                    // not, the title's id is reported.
                    var missingId = 2131231384
                    val icon = ViewBindings.findChildViewById<ImageView>(view, 2131231384)
                    if (icon != null) {
                        missingId = 2131232366
                        val title = ViewBindings.findChildViewById<TextView>(view, 2131232366)
                        if (title != null) {
                            val root: View = view as LinearLayout
                            com.bumptech.glide.a.f(icon).q(entry.iconUrl).S(ImageLoadOptions.standard()).H(icon)
                            title.text = entry.title
                            root.setOnClickListener(EntryClickListener(entry, controller, fragment, context, 5))
                            continue
                        }
                    }
                    val resourceName = view.resources.getResourceName(missingId)
                    // This throw stops the loop, and the rows added before it stay in place.
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
            }
        }
    }
}

/*
 * Runs one of three UI updates on each value it receives, chosen by case, and casts p1 to p4 to
 * the binding, fragment and helpers that handler needs. Cases 3 and 4 show or hide a banner image,
 * load it with Glide and wire its click listener. They then reveal the list views and attach p3
 * again to the fragment's distinctTab. Any other case hands the value, as a list, to the second
 * invoke, which rebuilds the profile's entry rows. Every handler returns Unit, and a p value of
 * the wrong type for the case throws a ClassCastException.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.dornenex.yanju.app.home.avatar.HomeAvatarFragment
import com.dornenex.yanju.app.home.background.HomeBackgroundFragment
import com.dornenex.yanju.app.home.databinding.FragmentHomeAvatarBinding
import com.dornenex.yanju.app.profile.ProfileFragment
import com.dornenex.yanju.app.profile.databinding.FragmentProfileBinding
import kotlin.jvm.internal.Lambda

/**
 * Shared callback for several screens; [case] selects which handler runs: 3 the avatar banner,
 * 4 the background banner, anything else the profile's server menu entries.
 */
class ObserverDispatcher(
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
    val p4: Any?,
    val case: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: Any?): Any? {
        when (case) {
            3 -> {
                // A null banner is allowed and means hide; the cast throws only on a non-null
                // value of another type.
                val banner = value as HomeAvatarBannerEntity?
                val binding = p1 as FragmentHomeAvatarBinding
                binding.imageView.visibility = if (banner != null) View.VISIBLE else View.GONE
                val bannerView = binding.imageView
                if (banner != null) {
                    Analytics.logEvent("avatar_banner_show", banner.id.toString())
                    // Glide ties the request to bannerView, so a later load or clear on the same
                    // view replaces this one.
                    Glide.with(bannerView).load(banner.imageUrl).apply(GlideOptions.defaultOptions()).into(bannerView)
                    // The listener captures this emission's banner, so each new banner replaces
                    // the previous click target.
                    bannerView.setOnClickListener(
                        BannerClickListener(4, banner, p2 as HomeAvatarFragment, p4 as Context)
                    )
                } else {
                    // Clearing both the image and the listener means a banner shown again later
                    // never starts with a stale picture or an old click target.
                    Glide.with(bannerView).clear(bannerView)
                    bannerView.setOnClickListener(null)
                }
                // The tabs, the list and the content become visible on every emission, with or
                // without a banner.
                binding.subtitleView.visibility = View.VISIBLE
                binding.titleView.visibility = View.VISIBLE
                binding.avatarList.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.VISIBLE
                val fragment = p2 as HomeAvatarFragment
                // Observers are removed before observing again, so repeated banner emissions never
                // stack observers on the selected tab.
                val selectedTab = fragment.getViewModel().distinctTab
                selectedTab.removeObservers(fragment.viewLifecycleOwner)
                selectedTab.observe(fragment.viewLifecycleOwner, p3 as Observer<Any?>)
                return Unit
            }

            // This mirrors case 3 for backgrounds, with its own event name and listener kind 6,
            // and still uses FragmentHomeAvatarBinding.
            4 -> {
                // Same nullable cast as case 3, with HomeBackgroundBanner as the type.
                val banner = value as HomeBackgroundBanner?
                val binding = p1 as FragmentHomeAvatarBinding
                binding.imageView.visibility = if (banner != null) View.VISIBLE else View.GONE
                val bannerView = binding.imageView
                if (banner != null) {
                    Analytics.logEvent("background_banner_show", banner.id.toString())
                    Glide.with(bannerView).load(banner.imageUrl).apply(GlideOptions.defaultOptions()).into(bannerView)
                    bannerView.setOnClickListener(
                        BannerClickListener(6, banner, p2 as HomeBackgroundFragment, p4 as Context)
                    )
                } else {
                    Glide.with(bannerView).clear(bannerView)
                    bannerView.setOnClickListener(null)
                }
                binding.subtitleView.visibility = View.VISIBLE
                binding.titleView.visibility = View.VISIBLE
                binding.avatarList.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.VISIBLE
                val fragment = p2 as HomeBackgroundFragment
                val selectedTab = fragment.getViewModel().distinctTab
                selectedTab.removeObservers(fragment.viewLifecycleOwner)
                selectedTab.observe(fragment.viewLifecycleOwner, p3 as Observer<Any?>)
                return Unit
            }

            else -> {
                // The static type List<*> makes Kotlin pick the list overload below rather than
                // call this method again; a null or non-list value throws here.
                invoke(value as List<*>)
                return Unit
            }
        }
    }

    /** The profile's server menu: one row per SettingEntry, rebuilt on every emission. */
    @Suppress("UNCHECKED_CAST")
    fun invoke(list: List<*>) {
        val binding = p1 as FragmentProfileBinding
        // The delayed transition on the root animates the visibility change and the row swap below
        // together.
        TransitionManager.beginDelayedTransition(binding.rootView)
        // An empty list hides the container, and the container is still cleared below.
        val visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        val entries = binding.entriesLayout
        entries.visibility = visibility
        // Old rows from the previous emission go first, so rows never pile up across emissions.
        entries.removeAllViews()
        val fragment = p2 as ProfileFragment
        val controller = p3 as NavController
        val context = p4 as Context
        for (entry in list as Iterable<SettingEntry>) {
            // Inflated with attachToRoot false so its layout params come from entries; it is added
            // explicitly on the next line.
            val view = fragment.layoutInflater.inflate(2131427726, entries, false)
            entries.addView(view)
            // missingId records which required child lookup failed: the icon is checked first,
            // then the title.
            var missingId = 2131231384
            val icon = ViewBindings.findChildViewById<ImageView>(view, 2131231384)
            if (icon != null) {
                missingId = 2131232366
                val title = ViewBindings.findChildViewById<TextView>(view, 2131232366)
                if (title != null) {
                    // The cast requires the row layout's root to be a LinearLayout; any other root
                    // type throws.
                    val root: View = view as LinearLayout
                    Glide.with(icon).load(entry.iconImageUrl).apply(GlideOptions.defaultOptions()).into(icon)
                    title.text = entry.name
                    // Each row's handler, kind 5, captures its own entry together with the nav
                    // controller, fragment and context.
                    root.setOnClickListener(ClickHandler(entry, controller, fragment, context, 5))
                    // The continue skips the throw below, so the throw is reached only when a
                    // lookup returned null.
                    continue
                }
            }
            // missingId holds the id of the lookup that failed, so the message names either the
            // icon or the title.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}

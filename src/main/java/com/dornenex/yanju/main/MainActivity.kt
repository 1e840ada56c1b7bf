/*
 * Hosts the navigation graph. onCreate inflates the layout, wires four bottom tabs to
 * navigateToDestination, and either shows the PpTos dialog or initializes ads. After that,
 * onDestinationChanged runs on every navigation: it syncs the tab highlight and background,
 * consumes a one-time initial_dest_id redirect, attaches the countdown observer once, and shows
 * the go-pro dialog when the saved state flags it. execute is the Callback2 entry that starts
 * analytics and ads.
 */
package com.dornenex.yanju.main


import dagger.Lazy
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.anythink.interstitial.api.ATInterstitial
import com.dornenex.yanju.R
import com.dornenex.yanju.app.third.auth.AuthFragment
import com.dornenex.yanju.databinding.ActivityMainBinding
import com.dornenex.yanju.databinding.DialogStartProBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AbstractSdkInitializer
import unnamed.AdManagerProvider
import unnamed.AnalyticsInitializer
import unnamed.AppNavigator
import unnamed.AppSettingsProvider
import unnamed.AppUtils
import unnamed.AuthHost
import unnamed.Callback2
import unnamed.CountdownDateObserver
import unnamed.DismissClickListener2
import unnamed.DismissDialogListener
import unnamed.FileLogger
import unnamed.FragmentCallback
import unnamed.SdkInitializer
import unnamed.InterstitialAdListener
import unnamed.MediaHelper
import unnamed.NavOptionsDefaults

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), FragmentCallback, NavController.OnDestinationChangedListener,
    unnamed.ActivityHost,
    Callback2 {

    /**
     * Set in onCreate before any other use, and navController and all listeners read it, so
     * touching it earlier throws.
     */
    lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var settingsProvider: AppSettingsProvider

    @Inject
    lateinit var adManagerProvider: AdManagerProvider<AbstractSdkInitializer>

    val viewModel by viewModels<MainViewModel>()

    /**
     * Resolved lazily because the nav host exists only after setContentView.
     */
    val navController: NavController by lazy {
        binding.navHost.getFragment<NavHostFragment>().navController
    }

    val countdownObserver = CountdownDateObserver(2, this)

    // Initializes the ad SDK and preloads an interstitial when ads are enabled
    fun initAds() {
        val adManager = adManagerProvider.get()
        adManager.initialize(applicationContext)
        val controller = adManager as SdkInitializer
        val preferences = controller.preferences
        if (AppUtils.isAdEligible(preferences) && preferences.getBoolean("show_ads", false)) {
            controller.prepareAds(this)
            // The interstitial null check means a second call, from onCreate and then from
            // execute, creates no second interstitial.
            if (AppUtils.isAdEligible(preferences) && preferences.getBoolean("show_ads", false) &&
                controller.interstitial == null
            ) {
                val interstitial = ATInterstitial(
                    this,
                    if (AppUtils.useSecondaryPlacement(preferences)) {
                        "YOUR_INTERSTITIAL_PLACEMENT_ID_ALT"
                    } else {
                        "YOUR_INTERSTITIAL_PLACEMENT_ID"
                    }
                )
                controller.interstitial = interstitial
                // The listener is attached before load so that load callbacks reach the
                // controller.
                interstitial.setAdListener(InterstitialAdListener(controller))
                interstitial.load()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = binding.navHost.getFragment<NavHostFragment>().childFragmentManager
            .primaryNavigationFragment
        // Results are forwarded only while the current navigation fragment is an AuthHost, and
        // other results stop at the superclass.
        if (fragment is AuthHost) {
            val authFragment = fragment as AuthFragment
            authFragment.authRouter.onActivityResult(
                authFragment.requireActivity(),
                requestCode,
                resultCode,
                data
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val newBinding = ActivityMainBinding.inflate(layoutInflater)
        binding = newBinding
        setContentView(newBinding.root)

        // Create the view model early
        viewModel
        // Added before the tab handlers, so every navigation, whether from a tab or not, updates
        // tab selection and background.
        navController.addOnDestinationChangedListener(this)

        // Bottom navigation tabs
        val navBinding = binding.mainNav.binding
        // Each tab passes a fixed destination id, and tapping the tab that is already shown does
        // nothing.
        navBinding.firstTab.setOnClickListener { navigateToDestination(this, 2131231266) }
        navBinding.secondTab.setOnClickListener { navigateToDestination(this, 2131231264) }
        navBinding.thirdTab.setOnClickListener { navigateToDestination(this, 2131231263) }
        navBinding.fourthTab.setOnClickListener { navigateToDestination(this, 2131231280) }

        // While can_set_up_analytics is false, ads stay uninitialized here, and execute is the
        // other path that reaches initAds.
        if (!(settingsProvider as FileLogger).preferences.getBoolean("can_set_up_analytics", false)) {
            navigator.navigateToPpTosDialog(supportFragmentManager)
        } else {
            initAds()
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val destId = destination.id
        binding.mainNav.updateSelection(destId)
        val rootView = binding.root
        // These destinations get #F8F8F8 and noBackgroundDestinations get none. Any other
        // destination is light only when its parent graph is modifyNavFragment.
        val topDestinations = setOf(
            R.id.introFragment,
            R.id.homeFragment,
            R.id.appTextCreateFragment,
            R.id.appImageCreateFragment,
            R.id.modifyTextFragment,
            R.id.modifyText2Fragment,
            R.id.discoverCollectionDetailFragment,
        )
        val noBackgroundDestinations = setOf(
            R.id.wallpaperECollectionFragment,
            R.id.wallpaperSelectAddLocalWallpaperFragment,
            R.id.wallpaperELocalWallpaperFragment,
            R.id.upgradeFragment,
            R.id.upgrade2Fragment,
            R.id.authFragment,
            R.id.discoverMeFragment,
            R.id.localToSaveFragment,
            2131231278,
        )
        when {
            destId in topDestinations -> rootView.setBackgroundColor(Color.parseColor("#F8F8F8"))
            destId in noBackgroundDestinations -> rootView.background = null
            else -> {
                if (destination.parent?.id == R.id.modifyNavFragment) {
                    rootView.setBackgroundColor(Color.parseColor("#F8F8F8"))
                } else {
                    rootView.background = null
                }
            }
        }
        // The intro screen skips the redirect, observer and dialog steps below.
        if (destId == R.id.introFragment) return

        // The extra is removed after use, so the redirect happens once, and the navigate call
        // re-enters this listener.
        val dest = intent?.getIntExtra("initial_dest_id", DEFAULT_CODE) ?: DEFAULT_CODE
        if (dest != DEFAULT_CODE) {
            intent?.removeExtra("initial_dest_id")
            navController.navigate(dest, null, NavOptionsDefaults.defaultNavOptions())
            return
        }

        // The first non-intro destination only attaches the observer and returns, so the go-pro
        // check starts on a later destination change.
        if (!viewModel.state.hasObservers()) {
            viewModel.state.observe(this, countdownObserver)
            return
        }

        // The flag is removed after showing, so one set flag yields one dialog.
        if (viewModel.savedStateHandle.get<Boolean>("go_pro_event") == true) {
            val context = MediaHelper(this, 6).context
            val binding = DialogStartProBinding.inflate(LayoutInflater.from(context))
            val dialog = MediaHelper(context, 3).showFullscreenDialog(binding.root)
            dialog.window?.setDimAmount(0.57f)
            binding.root.setOnClickListener { dialog.dismiss() }
            binding.image.setOnClickListener(DismissClickListener2(1))
            dialog.setOnDismissListener(DismissDialogListener(null))
            viewModel.savedStateHandle.remove<Boolean>("go_pro_event")
        }
    }

    override fun execute() {
        (application as AnalyticsInitializer).initAnalytics()
        initAds()
    }

    companion object {
        fun navigateToDestination(activity: MainActivity, destId: Int) {
            val nave = activity.navController
            val current = nave.currentDestination

            // Choosing the current destination is a no-op.
            if (current != null && current.id == destId) return

            // If destId is already on the back stack, popping to it while keeping it restores that
            // screen instead of stacking a duplicate.
            if (nave.popBackStack(destId, false)) {
                return
            }

            val builder = NavOptions.Builder()
                .setPopUpTo(destId, false)
            NavOptionsDefaults.applyDefaultAnimations(builder)

            nave.navigate(destId, null, builder.build())
        }

        /**
         * getIntExtra returns this when initial_dest_id is absent.
         */
        const val DEFAULT_CODE = 0
    }
}

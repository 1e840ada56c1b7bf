/*
 * Runs the launch screen. onCreate finishes at once when a launcher MAIN intent arrives in a task
 * that already has a root. Otherwise it binds the layout, draws edge to edge, loads the background
 * image, rewrites some preference values and observes LaunchViewModel.state through an
 * EventObserver. execute and showLaunchAd both lead to scheduleLaunch, which initialises the SDK
 * through startupHelper and posts LaunchRunnable to the frame layout. launchMain opens
 * MainActivity and finishes this activity without a transition. preferences, startupHelper and
 * factory are assigned outside this class and must be set before they are read.
 */
package com.dornenex.yanju.app.launch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.github.lantedor.tools.arch.EventObserver;
import com.dornenex.yanju.YanJu;
import com.dornenex.yanju.app.base.ui.StatusBarView;
import com.dornenex.yanju.app.launch.databinding.ActivityLaunchBinding;
import com.dornenex.yanju.main.MainActivity;

import unnamed.AbstractSdkInitializer;
import unnamed.ActivityExtrasProvider;
import unnamed.ActivityProvider;
import unnamed.AppNavigator;
import unnamed.AppSettingsProvider;
import unnamed.AppUtils;
import unnamed.Callback2;
import unnamed.ClassNames;
import unnamed.ComponentProvider;
import unnamed.DispatchingLambda2;
import unnamed.ImageViewTarget;
import unnamed.LaunchRunnable;
import unnamed.MultiTypeListenerAdapter;
import unnamed.ObjectUtils;

public final class LaunchActivity extends Hilt_LaunchActivity implements Callback2 {

    public static final int defaultIndex = 0;

    public SharedPreferences preferences;

    public AbstractSdkInitializer startupHelper;

    public AppNavigator factory;

    public AppSettingsProvider eventHandler;

    /**
     * The view model is created on the first viewModelLazy.getValue(), from the store, factory and
     * extras that the providers return.
     */
    public final ViewModelLazy viewModelLazy;

    public ActivityLaunchBinding binding;

    public LaunchActivity() {
        final ActivityProvider factoryProducer = new ActivityProvider(this, 4);
        viewModelLazy = new ViewModelLazy(
                ClassNames.kotlinClass(LaunchViewModel.class),
                new ActivityProvider(this, 5),
                factoryProducer,
                new ActivityExtrasProvider(this, 2)
        );
    }

    /**
     * Static, and guarded by isFinishing, so a call made after finish() does nothing. MainActivity
     * gets initial_dest_id set to 0.
     */
    public static final void launchMain(final LaunchActivity activity) {
        if (activity.isFinishing()) {
            return;
        }

        final AppNavigator viewModelFactory = activity.factory;
        (viewModelFactory == null ? null : viewModelFactory).getClass();
        activity.startActivity(new Intent(activity, MainActivity.class)
                .putExtra("initial_dest_id", 0));
        activity.finish();
        // Called after finish() with zero animations, so the activity closes without a transition.
        activity.overridePendingTransition(0, 0);
    }

    /**
     * The SDK is initialised with the application context rather than the activity. Posting to
     * frameLayout makes LaunchRunnable run later from the main thread's queue, not inside this
     * call.
     */
    public final void scheduleLaunch() {
        final AbstractSdkInitializer init = startupHelper;
        (init == null ? null : init).initialize(getApplicationContext());
        final ActivityLaunchBinding launchBinding = this.binding;
        (launchBinding != null ? launchBinding : null).frameLayout.post(new LaunchRunnable(9, this));
    }

    @Override
    public final void execute() {
        ((YanJu) (ComponentProvider) getApplication()).initAnalytics();
        scheduleLaunch();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // break the navigation chain when clicking on the launcher during a task
        if (!isTaskRoot()
                && getIntent().hasCategory("android.intent.category.LAUNCHER")
                && getIntent().getAction() != null
                && ObjectUtils.isEqual(getIntent().getAction(), "android.intent.action.MAIN")) {
            finish();
            return;
        }

        // binding
        final LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent. The lookups below follow the view-binding pattern, with id
        // naming the view under check.
        final View view = inflater.inflate(2131427357, null, false);

        int id = 2131231391;
        final ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131231391);
        if (firstImage != null) {
            id = 2131231402;
            final ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131231402);
            if (secondImage != null) {
                id = 2131231416;
                final ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(view, 2131231416);
                if (thirdImage != null) {
                    id = 2131232092;
                    final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131232092);
                    if (frameLayout != null) {
                        id = 2131232516;
                        final StatusBarView statusBarView = (StatusBarView) ViewBindings.findChildViewById(view, 2131232516);
                        if (statusBarView != null) {
                            // statusBarView must exist but is not kept in the binding.
                            this.binding = new ActivityLaunchBinding((ConstraintLayout) view, firstImage, secondImage, thirdImage, frameLayout);
                            setContentView((ConstraintLayout) view);

                            // Use dark status bar icons
                            final Window window = getWindow();
                            // insetsController stays null if the window or root is missing, and
                            // the light status bar appearance is then skipped.
                            WindowInsetsControllerCompat insetsController = null;
                            final ActivityLaunchBinding binding = this.binding;
                            final ConstraintLayout root = (binding == null ? null : binding).rootLayout;
                            if (window != null && root != null) {
                                insetsController = WindowCompat.getInsetsController(window, root);
                            }
                            if (insetsController != null) {
                                insetsController.setAppearanceLightStatusBars(true);
                            }

                            // Edge to edge
                            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                            // With decor fitting off, window insets are no longer applied by the
                            // decor and are delivered to this listener on the root layout.
                            ViewCompat.setOnApplyWindowInsetsListener((binding == null ? null : binding).rootLayout, new MultiTypeListenerAdapter(7, this));

                            // Load drawable resource
                            com.bumptech.glide.Glide.with(this).load(2131165576).into(this.binding.imageBackground);

                            // Allow the rating prompt again until the app has been rated
                            if (!getPreferences().getBoolean("has_rated", false)) {
                                final SharedPreferences.Editor editor = getPreferences().edit();
                                editor.putBoolean("rate_shown", false);
                                editor.apply();
                            }

                            // Reset low resolution count
                            final SharedPreferences.Editor editor = getPreferences().edit();
                            editor.putInt("low_resolution_save_count", 0);
                            editor.apply();

                            AppUtils.clearWidgetPinningPrefs(getPreferences());

                            // Store whether ads should be initialized
                            final SharedPreferences preferences = getPreferences();
                            // initialize_ads is the negation of the channel check in AppUtils and
                            // is rewritten on every launch.
                            final boolean initializeAds = !AppUtils.isHuaweiChannel(getPreferences());
                            final SharedPreferences.Editor editor1 = preferences.edit();
                            editor1.putBoolean("initialize_ads", initializeAds);
                            editor1.apply();

                            final LiveData state = ((LaunchViewModel) viewModelLazy.getValue()).state;
                            // Drops any observer this activity already holds on state before
                            // adding the new one, so only one observer is registered for it.
                            state.removeObservers(this);

                            final DispatchingLambda2 function = new DispatchingLambda2(27, this);
                            state.observe(this, new EventObserver(function));
                            return;
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the preferences field as assigned; every preference read and write in onCreate goes
     * through this method.
     */
    public final SharedPreferences getPreferences() {
        final SharedPreferences prefs = this.preferences;
        if (prefs != null) {
            return prefs;
        }
        return null;
    }

    /**
     * Consent is given: starts the ad SDK and posts the launch ad (scheduleLaunch); the ad, or its
     * absence, ends in launchMain.
     */
    public final void showLaunchAd() {
        scheduleLaunch();
    }

}

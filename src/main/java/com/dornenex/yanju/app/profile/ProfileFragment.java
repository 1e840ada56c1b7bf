/*
 * Profile screen fragment that binds the profile layout by hand, adds a rounded placeholder view
 * behind the content, wires click listeners for navigation and actions, and observes three view
 * model streams. onViewCreated looks up every required child in a fixed order, builds the binding
 * from them, and only then attaches listeners and observers; if any child is absent it throws with
 * that child's resource name. Observers are tied to the view lifecycle owner. The account and
 * profile observers receive the binding, the fragment, the nav controller and the context, so they
 * can update the screen and navigate. The view model is created lazily on first access.
 */
package com.dornenex.yanju.app.profile;


import kotlin.Lazy;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dornenex.yanju.app.base.ui.StatusBarView;
import com.dornenex.yanju.app.profile.databinding.FragmentProfileBinding;

import unnamed.AppNavigator;
import unnamed.ClassNames;
import unnamed.DefaultFactoryProvider;
import unnamed.FragmentActionHandler;
import unnamed.FragmentViewModelStoreFactory;
import unnamed.LazyFactory;
import unnamed.LazyFactory2;
import unnamed.ProfileNavigationClickListener;
import unnamed.ViewModelExtrasProvider;
import unnamed.FunctionObserver;
import unnamed.ObserverDispatcher;
import unnamed.ProfileBindingAction;
import unnamed.ProfileClickListener;
import unnamed.ProPaymentState;
import unnamed.RoundedBitmapView;
import unnamed.SerializableHolder;
import unnamed.GlidePreloadJob;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class ProfileFragment extends Hilt_ProfileFragment {

    public static final int REQUEST_CODE = 0;

    /**
     * Created lazily and scoped through the fragment; read it through getViewModel, which triggers
     * creation on first use.
     */
    public final Lazy viewModel;

    public SharedPreferences preferences;

    public ProPaymentState loader;

    /**
     * Shown in the title view when the view is created; null leaves it empty.
     */
    public String title;

    /**
     * Read through getRouter, which gives null when unset.
     */
    public AppNavigator router;

    public ProfileFragment() {
        super(0);
        // One lazy owner is shared by the store, extras and factory providers passed to
        // createViewModelLazy, so they all resolve it the same way.
        Lazy lazyOwner = LazyFactory2.lazy(3, new LazyFactory(this, 0));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, ClassNames.kotlinClassOf(ProfileViewModel.class),
            new FragmentViewModelStoreFactory(lazyOwner, 0),
            new ViewModelExtrasProvider(lazyOwner, 0),
            new DefaultFactoryProvider(this, lazyOwner, 0));
    }

    /**
     * Returns the stored navigator, or null when none has been set.
     */
    public final AppNavigator getRouter() {
        AppNavigator router = this.router;
        if (router != null) {
            return router;
        }
        return null;
    }

    /**
     * The first call creates the view model through the lazy; later calls return the same
     * instance.
     */
    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The context is taken from the view and passed to the click listeners and observers that
        // need one.
        Context context = view.getContext();
        // missingId is updated before each lookup, so when a lookup fails the id left in it names
        // the absent view for the error below.
        int missingId = 2131231106;
        // This view, and the Space and status bar checked later, are required but not stored in
        // the binding.
        if ((TextView) ViewBindings.findChildViewById(view, 2131231106) != null) {
            missingId = 2131231132;
            TextView firstNavTextView = (TextView) ViewBindings.findChildViewById(view, 2131231132);
            if (firstNavTextView != null) {
                missingId = 2131231143;
                TextView sixthNavTextView = (TextView) ViewBindings.findChildViewById(view, 2131231143);
                if (sixthNavTextView != null) {
                    missingId = 2131231144;
                    TextView fifthNavTextView = (TextView) ViewBindings.findChildViewById(view, 2131231144);
                    if (fifthNavTextView != null) {
                        missingId = 2131231145;
                        TextView fourthNavTextView = (TextView) ViewBindings.findChildViewById(view, 2131231145);
                        if (fourthNavTextView != null) {
                            missingId = 2131231155;
                            TextView actionTextView = (TextView) ViewBindings.findChildViewById(view, 2131231155);
                            if (actionTextView != null) {
                                missingId = 2131231165;
                                TextView logoutTextView = (TextView) ViewBindings.findChildViewById(view, 2131231165);
                                if (logoutTextView != null) {
                                    missingId = 2131231178;
                                    TextView secondNavTextView = (TextView) ViewBindings.findChildViewById(view, 2131231178);
                                    if (secondNavTextView != null) {
                                        missingId = 2131231179;
                                        TextView helpTextView = (TextView) ViewBindings.findChildViewById(view, 2131231179);
                                        if (helpTextView != null) {
                                            missingId = 2131231197;
                                            MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(view, 2131231197);
                                            if (card != null) {
                                                missingId = 2131231407;
                                                ImageView avatarImageView = (ImageView) ViewBindings.findChildViewById(view, 2131231407);
                                                if (avatarImageView != null) {
                                                    missingId = 2131232095;
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131232095);
                                                    if (linearLayout != null) {
                                                        missingId = 2131232103;
                                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131232103);
                                                        if (frameLayout != null) {
                                                            missingId = 2131232309;
                                                            if ((Space) ViewBindings.findChildViewById(view, 2131232309) != null) {
                                                                missingId = 2131232427;
                                                                TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, 2131232427);
                                                                if (titleTextView != null) {
                                                                    missingId = 2131232516;
                                                                    if ((StatusBarView) ViewBindings.findChildViewById(view, 2131232516) != null) {
                                                                        // All required views exist, so the root is taken as
                                                                        // the ConstraintLayout that the binding wraps.
                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                        // The binding takes the root and thirteen children;
                                                                        // it is not kept in a field and is reached only by
                                                                        // the observers given it.
                                                                        FragmentProfileBinding fragmentBinding = new FragmentProfileBinding(
                                                                            root,
                                                                            firstNavTextView,
                                                                            sixthNavTextView,
                                                                            fifthNavTextView,
                                                                            fourthNavTextView,
                                                                            actionTextView,
                                                                            logoutTextView,
                                                                            secondNavTextView,
                                                                            helpTextView,
                                                                            card,
                                                                            avatarImageView,
                                                                            linearLayout,
                                                                            frameLayout,
                                                                            titleTextView
                                                                        );

                                                                        // The nav controller is shared by the navigation
                                                                        // listeners and by the account and profile
                                                                        // observers.
                                                                        NavController binding = FragmentKt.findNavController(this);
                                                                        // Observers below use the view lifecycle, so they
                                                                        // stop when the view is destroyed, not when the
                                                                        // fragment is.
                                                                        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();

                                                                        // Default image and color of the placeholder view.
                                                                        int defaultColor = Color.parseColor("#F8F8F8");
                                                                        // 1 & 1 is 1, so the image id is always the first
                                                                        // value; 1 & 2 is 0, so the parsed color is kept and
                                                                        // not replaced by 0.
                                                                        int imageResId = (1 & 1) != 0 ? 2131165576 : 0;

                                                                        if ((1 & 2) != 0) {
                                                                            defaultColor = 0;
                                                                        }

                                                                        // The placeholder is built with the root's context
                                                                        // and is not part of the binding.
                                                                        RoundedBitmapView placeholderView = new RoundedBitmapView(root.getContext());
                                                                        Bitmap defaultBitmap;
                                                                        try {
                                                                            // runBlocking waits for the preload job on the IO
                                                                            // dispatcher before continuing; any throwable from
                                                                            // it leaves the image null.
                                                                            defaultBitmap = (Bitmap) BuildersKt.runBlocking(Dispatchers.getIO(), new GlidePreloadJob(placeholderView, imageResId, null));
                                                                        } catch (Throwable cause) {
                                                                            defaultBitmap = null;
                                                                        }
                                                                        // Both fields are set after construction; the image
                                                                        // may be null when the preload failed.
                                                                        placeholderView.image = defaultBitmap;
                                                                        placeholderView.color = defaultColor;

                                                                        // Width 0 lets the start and end constraints to the
                                                                        // parent set the width, and -2 is wrap content for
                                                                        // the height; each constraint of 0 points at the
                                                                        // parent.
                                                                        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, -2);
                                                                        layoutParams.startToStart = 0;
                                                                        layoutParams.endToEnd = 0;
                                                                        layoutParams.topToTop = 0;
                                                                        // Index 0 inserts the placeholder as the first
                                                                        // child, so it draws beneath the other views.
                                                                        root.addView(placeholderView, 0, layoutParams);

                                                                        // The third argument differs per view: 0 for help, 1
                                                                        // for the action text, 2 for logout.
                                                                        helpTextView.setOnClickListener(new ProfileClickListener(this, context, 0));
                                                                        actionTextView.setOnClickListener(new ProfileClickListener(this, context, 1));
                                                                        // Navigation listeners hold only the nav controller
                                                                        // and an index from 0 to 5, one per view.
                                                                        firstNavTextView.setOnClickListener(new ProfileNavigationClickListener(binding, 0));
                                                                        logoutTextView.setOnClickListener(new ProfileClickListener(this, context, 2));
                                                                        secondNavTextView.setOnClickListener(new ProfileNavigationClickListener(binding, 1));

                                                                        String currentTitle = this.title;
                                                                        if (currentTitle == null) {
                                                                            currentTitle = null;
                                                                        }
                                                                        // setText with null shows empty text, so a missing
                                                                        // title clears the view.
                                                                        titleTextView.setText(currentTitle);

                                                                        // The holder is created per view and kept only by
                                                                        // the account observer.
                                                                        SerializableHolder holder = new SerializableHolder();
                                                                        LiveData accountLiveData = this.getViewModel().accountLiveData;
                                                                        ProfileBindingAction accountObserver = new ProfileBindingAction(holder, fragmentBinding, context, this, binding, lifecycleOwner, 2);
                                                                        // Each change in account data is passed to the
                                                                        // action, along with the binding, fragment, nav
                                                                        // controller and view lifecycle owner it was built
                                                                        // with.
                                                                        accountLiveData.observe(lifecycleOwner, new FunctionObserver(26, accountObserver));

                                                                        LiveData statsLiveData = this.getViewModel().statsLiveData;
                                                                        // Stats updates only need the binding, so this
                                                                        // handler gets nothing else.
                                                                        FragmentActionHandler statsObserver = new FragmentActionHandler(0, fragmentBinding);
                                                                        statsLiveData.observe(lifecycleOwner, new FunctionObserver(26, statsObserver));

                                                                        // Tapping the avatar is a navigation action with
                                                                        // index 2, not a profile action.
                                                                        avatarImageView.setOnClickListener(new ProfileNavigationClickListener(binding, 2));
                                                                        fourthNavTextView.setOnClickListener(new ProfileNavigationClickListener(binding, 3));
                                                                        fifthNavTextView.setOnClickListener(new ProfileNavigationClickListener(binding, 4));
                                                                        sixthNavTextView.setOnClickListener(new ProfileNavigationClickListener(binding, 5));

                                                                        // Profile data is observed last, after all listeners
                                                                        // are attached.
                                                                        LiveData profileLiveData = this.getViewModel().profileLiveData;
                                                                        // The profile observer gets the binding, fragment,
                                                                        // nav controller and context, so it can update views
                                                                        // and navigate.
                                                                        ObserverDispatcher profileObserver = new ObserverDispatcher(fragmentBinding, this, binding, context, 6);
                                                                        profileLiveData.observe(lifecycleOwner, new FunctionObserver(26, profileObserver));
                                                                        // Returning here skips the throw; reaching the end
                                                                        // of the method means a lookup failed.
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing id into its resource name, so the exception says which view is missing
        // from the layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

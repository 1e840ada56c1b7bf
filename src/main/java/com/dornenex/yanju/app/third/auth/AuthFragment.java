/*
 * Builds and drives a sign-in screen. onViewCreated looks up each required child view, adds a
 * rounded header image behind them, and turns two substrings of a formatted string into clickable
 * spans. It also wires the back image and two buttons to click handlers and observes two LiveData
 * streams of a lazily created AuthViewModel. onSignIn gets a ProfileState from EventBus on the
 * main thread and starts the sign-in job in that same view model. The fragment joins the bus
 * through a lifecycle observer added in onViewCreated, and leaves it when the fragment is
 * destroyed.
 */
package com.dornenex.yanju.app.third.auth;


import kotlin.Lazy;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.base.ui.StatusBarView;
import com.dornenex.yanju.app.third.databinding.FragmentAuthBinding;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.BuildersKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppNavigator;
import unnamed.AuthClickListener;
import unnamed.AuthHost;
import unnamed.AuthLinkOpener;
import unnamed.AuthRouter;
import unnamed.AuthSignInContinuation;
import unnamed.CallbackClickableSpan;
import unnamed.ClassNames;
import unnamed.ClickDispatcher;
import unnamed.CoroutineUtils;
import unnamed.DismissClickListener2;
import unnamed.DispatchingCallback;
import unnamed.FragmentActionHandler;
import unnamed.FragmentViewModelStoreProvider;
import unnamed.FunctionObserver;
import unnamed.LazyInitializer;
import unnamed.ObjectUtils;
import unnamed.ParentFragmentProvider;
import unnamed.ProPaymentState;
import unnamed.ProfileState;
import unnamed.RoundedBitmapView;
import unnamed.ViewModelExtrasProvider2;
import unnamed.ViewModelFactoryProvider;
import unnamed.GlidePreloadJob;

/**
 * Its layout comes through the Hilt_AuthFragment base constructor, and that base fills navigator,
 * authRouter and preferences when the fragment is attached.
 */
public final class AuthFragment extends Hilt_AuthFragment implements AuthHost {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Set by Hilt_AuthFragment.injectFragment during onAttach, so it stays null until the fragment
     * is first attached.
     */
    public AppNavigator navigator;

    public AuthRouter authRouter;

    /**
     * Resolves the AuthViewModel on its first getValue call; onSignIn and both LiveData observers
     * all go through it, so they share one model instance.
     */
    public final Lazy viewModelLazy;

    public ProPaymentState preferences;

    public AuthFragment() {
        // The int goes to the Hilt base, whose int constructor ignores it and passes a fixed
        // layout resource to Fragment instead.
        super(0);
        // This single lazy is handed to all three producers below, so the store, extras and
        // factory are derived from the same value.
        Lazy lazy = ObjectUtils.lazy(new unnamed.LazyInitializer(3, new unnamed.ParentFragmentProvider(this, 4)));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                unnamed.ClassNames.getKotlinClass(AuthViewModel.class),
                new unnamed.FragmentViewModelStoreProvider(lazy, 2),
                new unnamed.ViewModelExtrasProvider2(lazy, 2),
                new unnamed.ViewModelFactoryProvider(this, lazy, 2)
        );
    }

    /**
     * EventBus calls this on the main thread only while the fragment is registered, which the
     * observer added in onViewCreated arranges.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onSignIn(ProfileState event) {
        // getContext can return null once the fragment is detached; the toast is then skipped, but
        // the sign-in job still starts.
        Context context = getContext();
        if (context != null) {
            ObjectUtils.showToast(R.string.auth_signing_in, context);
        }
        AuthViewModel viewModel = (AuthViewModel) viewModelLazy.getValue();
        // The job runs in the view model's scope, so it survives the view being destroyed and is
        // cancelled when the view model is cleared.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new unnamed.AuthSignInContinuation(viewModel, event, null), 3);
    }

    /**
     * Binds the inflated view by hand; if any required child is missing, control falls through to
     * the NullPointerException at the end.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Context context = view.getContext();
        // id is always set to the resource about to be looked up, so when a lookup returns null
        // the error names that view.
        int id = 2131231113;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231113);
        if (imageView != null) {
            id = 2131231157;
            Button button3 = (Button) ViewBindings.findChildViewById(view, 2131231157);
            if (button3 != null) {
                id = 2131231186;
                Button button4 = (Button) ViewBindings.findChildViewById(view, 2131231186);
                if (button4 != null) {
                    id = 2131232308;
                    // The Space and the StatusBarView are only checked for presence; neither is
                    // kept afterwards.
                    if ((Space) ViewBindings.findChildViewById(view, 2131232308) != null) {
                        id = 2131232405;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131232405);
                        if (textView2 != null) {
                            id = 2131232516;
                            if ((StatusBarView) ViewBindings.findChildViewById(view, 2131232516) != null) {
                                // The root view must be a ConstraintLayout, otherwise this cast
                                // throws ClassCastException.
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                // The binding keeps only the root and the text view from these
                                // arguments.
                                FragmentAuthBinding bind = new FragmentAuthBinding(constraintLayout2, imageView,
                                        button3, button4, textView2);
                                // 2 & 1 evaluates to 0, so the condition is false and the second
                                // resource is the one loaded.
                                int imageRes = (2 & 1) != 0 ? 2131165576 : 2131165571;
                                RoundedBitmapView roundedDrawableView = new RoundedBitmapView(constraintLayout2.getContext());
                                Bitmap bitmap = null;
                                try {
                                    // runBlocking holds the calling thread until the job returns
                                    // the bitmap, so the rest of the setup waits for the image.
                                    bitmap = (Bitmap) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                                            new GlidePreloadJob(roundedDrawableView, imageRes, null));
                                } catch (Throwable e) {
                                    // The header is shown without an image when loading fails.
                                }
                                roundedDrawableView.image = bitmap;
                                roundedDrawableView.color = 0;
                                // Width 0 with start and end tied to the parent (id 0) stretches
                                // the header across the parent, and height -2 wraps its content.
                                ConstraintLayout.LayoutParams layoutParams2 = new ConstraintLayout.LayoutParams(0, -2);
                                layoutParams2.startToStart = 0;
                                layoutParams2.endToEnd = 0;
                                layoutParams2.topToTop = 0;
                                // Index 0 makes the header the first child, so every other child
                                // is drawn on top of it.
                                constraintLayout2.addView(roundedDrawableView, 0, layoutParams2);
                                imageView.setOnClickListener(new ClickDispatcher(25, this));
                                AuthLinkOpener linkOpener = new AuthLinkOpener(this, context, 0);
                                AuthLinkOpener linkOpener2 = new AuthLinkOpener(this, context, 1);
                                String string2 = context.getString(R.string.auth_pp_tos_template);
                                String string3 = context.getString(R.string.pp_tos_terms_of_service);
                                String string4 = context.getString(R.string.pp_tos_privacy_policy);
                                // Both link texts are inserted into the template; for example, a
                                // template "Agree to %s and %s" with "Terms" and "Privacy" gives
                                // "Agree to Terms and Privacy".
                                String format = String.format(string2, Arrays.copyOf(new Object[]{string3, string4}, 2));
                                SpannableString spannableString = new SpannableString(format);
                                // Takes the first occurrence in the whole string; in that example
                                // termsStart is 9.
                                int termsStart = kotlin.text.StringsKt.indexOf(format, string3, 0, false);
                                // The end is start plus length, so "Terms" at 9 gives 14; getLast
                                // returns 14, which setSpan treats as exclusive, covering indices
                                // 9 to 13.
                                IntRange termsRange = new IntRange(termsStart, string3.length() + termsStart);
                                // The formatted text must contain each link text, otherwise
                                // indexOf returns -1 and the span start becomes negative.
                                spannableString.setSpan(new CallbackClickableSpan(2, linkOpener), termsStart, termsRange.getLast(), 18);
                                // If the privacy text also occurred earlier in the string, the
                                // span would attach to that earlier copy.
                                int privacyStart = kotlin.text.StringsKt.indexOf(format, string4, 0, false);
                                IntRange privacyRange = new IntRange(privacyStart, string4.length() + privacyStart);
                                spannableString.setSpan(new CallbackClickableSpan(3, linkOpener2), privacyStart, privacyRange.getLast(), 18);
                                textView2.setText(spannableString, TextView.BufferType.SPANNABLE);
                                // Without LinkMovementMethod, taps would not reach the clickable
                                // spans.
                                textView2.setMovementMethod(LinkMovementMethod.getInstance());
                                textView2.setOnClickListener(new DismissClickListener2(3));
                                // Both buttons use the same listener class; only the last
                                // argument, 0 or 1, tells their actions apart.
                                AuthClickListener authClickListener = new AuthClickListener(bind, context, this, 0);
                                button3.setOnClickListener(authClickListener);
                                AuthClickListener authClickListener2 = new AuthClickListener(bind, context, this, 1);
                                button4.setOnClickListener(authClickListener2);
                                AuthViewModel authViewModel = (AuthViewModel) this.viewModelLazy.getValue();
                                LiveData liveData = authViewModel.authResultLiveData;
                                // Both streams are observed with the view lifecycle owner, so
                                // observers stop when the view is destroyed and a recreated view
                                // adds fresh ones.
                                LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                                DispatchingCallback dispatchingCallback = new DispatchingCallback(20, this, context);
                                liveData.observe(lifecycleOwner, new unnamed.FunctionObserver(28, dispatchingCallback));
                                AuthViewModel authViewModel2 = (AuthViewModel) this.viewModelLazy.getValue();
                                LiveData liveData2 = authViewModel2.accountLiveData;
                                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                FragmentActionHandler fragmentActionHandler = new FragmentActionHandler(3, this);
                                liveData2.observe(viewLifecycleOwner, new FunctionObserver(28, fragmentActionHandler));
                                // The observer is added to the fragment's lifecycle, not the
                                // view's; since the fragment is already created, the lifecycle
                                // registry delivers onCreate to it at once.
                                final AuthFragment fragment = this;
                                // Receives sign-in events on the event bus while the fragment exists.
                                getLifecycle().addObserver(new DefaultLifecycleObserver() {
                                    @Override
                                    public final void onCreate(LifecycleOwner owner) {
                                        EventBus eventBus = EventBus.getDefault();
                                        boolean registered;
                                        synchronized (eventBus) {
                                            registered = eventBus.isRegistered(fragment);
                                        }
                                        // Each recreated view adds another observer, and EventBus
                                        // throws when a subscriber registers twice, so the check
                                        // skips registration after the first.
                                        if (!registered) {
                                            EventBus.getDefault().register(fragment);
                                        }
                                    }

                                    @Override
                                    public final void onDestroy(LifecycleOwner owner) {
                                        // Ends onSignIn deliveries when the fragment itself is
                                        // destroyed, not just its view.
                                        EventBus.getDefault().unregister(fragment);
                                    }
                                });
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; id still holds that view's
        // resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}

/*
 * Builds the sign-in screen: onCreate inflates and checks the layout, adds a background image
 * behind the other views, makes the legal links in the terms text clickable, and wires the buttons
 * and the view model's LiveData. Sign-in events arrive over EventBus at onSignIn, which shows a
 * progress dialog and starts a SignInTask in the view model's scope. A failed result comes back
 * through signInResult, where the dialog is hidden and the error is toasted. The view model is
 * shared through viewModelLazy, and activity results are passed on to the AuthRouter.
 */
package com.dornenex.yanju.app.third.auth;





import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.base.ui.StatusBarView;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActionClickListener;
import unnamed.ActivityClickListener;
import unnamed.AuthBinding;
import unnamed.CallbackClickableSpan;
import unnamed.ButtonClickListener;
import unnamed.Analytics;
import unnamed.CoroutineUtils;
import unnamed.FailureResult;
import unnamed.FunctionObserver;
import unnamed.LegalUrls;
import unnamed.ObjectUtils;
import unnamed.ProfileState;
import unnamed.ProgressDialogs;
import unnamed.Result;
import unnamed.GlidePreloadJob;
import unnamed.AuthRouter;
import unnamed.SignInTask;
import unnamed.StateObserver;
import unnamed.StaticClickListener;
import unnamed.RoundedBitmapView;
import unnamed.WebLinkIntents;

public final class AuthActivity extends Hilt_AuthActivity {
    public static final int NO_FLAGS = 0;

    /**
     * The ViewModel is made on the first getValue() call, from this activity's ViewModelStore and
     * default factory, so it lives across configuration changes. Both lambdas run only then, so
     * the first access has to happen once the activity is attached, as it does in onCreate.
     */
    public final Lazy viewModelLazy = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(AuthViewModel.class),
            new Function0() {
                @Override
                public Object invoke() {
                    ViewModelStore viewModelStore = AuthActivity.this.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return viewModelStore;
                }
            },
            new Function0() {
                @Override
                public Object invoke() {
                    return AuthActivity.this.getDefaultViewModelProviderFactory();
                }
            });
    /**
     * Set in onCreate once every required child view has been found, and null before that.
     */
    public AuthBinding binding;
    public AuthRouter signInDelegate = new AuthRouter();
    public WebLinkIntents webLinkIntents = new WebLinkIntents();
    public LegalUrls legalUrls = new LegalUrls();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflates without a parent; the root is attached later through setContentView.
        View view = layoutInflater.inflate(2131427356, null, false);
        AuthBinding inflated = null;
        // missingId always holds the ID being looked up, so when a lookup returns null the
        // exception below names the first view that is missing.
        int missingId = 2131230829;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, 2131230829);
        if (iconImage != null) {
            missingId = 2131230865;
            Button signInButton = (Button) ViewBindings.findChildViewById(view, 2131230865);
            if (signInButton != null) {
                missingId = 2131230887;
                Button altSignInButton = (Button) ViewBindings.findChildViewById(view, 2131230887);
                if (altSignInButton != null) {
                    missingId = 2131231813;
                    Space space = (Space) ViewBindings.findChildViewById(view, 2131231813);
                    if (space != null) {
                        missingId = 2131231891;
                        TextView termsText = (TextView) ViewBindings.findChildViewById(view, 2131231891);
                        if (termsText != null) {
                            missingId = 2131231993;
                            StatusBarView statusBar = (StatusBarView) ViewBindings.findChildViewById(view, 2131231993);
                            if (statusBar != null) {
                                // The root is cast to ConstraintLayout, so the layout's root has
                                // to be one.
                                inflated = new AuthBinding((ConstraintLayout) view, iconImage, signInButton,
                                        altSignInButton, space, termsText, statusBar);
                            }
                        }
                    }
                }
            }
        }
        if (inflated == null) {
            // Fails onCreate at once instead of letting a null view reach the code that wires
            // listeners.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(missingId)));
        }
        binding = inflated;
        setContentView(inflated.root);
        Window window = getWindow();
        if (window != null) {
            // Drops the window background, so only the inflated layout paints behind the content.
            window.setBackgroundDrawable(null);
        }
        ConstraintLayout parent = binding.root;
        Intrinsics.checkNotNullExpressionValue(parent, "binding.root");
        Bitmap bitmap;
        int imageRes = 2131165432;
        if ((2 & 1) != 0) {
            imageRes = 2131165437;
        }
        Context context = parent.getContext();
        RoundedBitmapView backgroundView = new RoundedBitmapView(context);
        try {
            // runBlocking holds onCreate until the job hands back its Bitmap. Any exception,
            // including a failed cast, leaves the image null rather than stopping the screen.
            bitmap = (Bitmap) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new GlidePreloadJob(backgroundView, imageRes, null));
        } catch (Throwable unused) {
            bitmap = null;
        }
        backgroundView.image = bitmap;
        backgroundView.offset = 0;
        // Width 0 is MATCH_CONSTRAINT and -2 is WRAP_CONTENT, so with start, end and top tied to
        // the parent (ID 0) the image spans the full width at the top, with a height of its own.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, -2);
        layoutParams.startToStart = 0;
        layoutParams.endToEnd = 0;
        layoutParams.topToTop = 0;
        // Background image goes behind all other children
        parent.addView(backgroundView, 0, layoutParams);

        binding.iconImage.setOnClickListener(new ActivityClickListener(this, 10));
        final TextView textView = binding.termsText;
        // Local lambdas capture textView and open each legal page through a Context-built intent.
        // Both are handed to the spans below.
        class OpenTermsOfService extends Lambda implements Function0 {
            OpenTermsOfService() {
                super(0);
            }

            @Override
            public Object invoke() {
                startActivity(webLinkIntents.createIntent(textView.getContext(),
                        legalUrls.termsOfService(), true));
                return Unit.INSTANCE;
            }
        }
        class OpenPrivacyPolicy extends Lambda implements Function0 {
            OpenPrivacyPolicy() {
                super(0);
            }

            @Override
            public Object invoke() {
                startActivity(webLinkIntents.createIntent(textView.getContext(),
                        legalUrls.privacyPolicy(), true));
                return Unit.INSTANCE;
            }
        }
        OpenTermsOfService openTerms = new OpenTermsOfService();
        OpenPrivacyPolicy openPrivacy = new OpenPrivacyPolicy();

        String string = getString(R.string.auth_pp_tos_template);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(RBase.\u2026ing.auth_pp_tos_template)");
        String termsOfService = getString(R.string.pp_tos_terms_of_service);
        String privacyPolicy = getString(R.string.pp_tos_privacy_policy);
        Intrinsics.checkNotNullExpressionValue(privacyPolicy, "context.getString(RBase.\u2026ng.pp_tos_privacy_policy)");
        // The template gets the two link labels as arguments in order: terms first, then privacy
        // policy.
        String format = String.format(string, Arrays.copyOf(new Object[]{termsOfService, privacyPolicy}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        // Make the terms and privacy policy parts of the text clickable
        SpannableString spannableString = new SpannableString(format);
        // Finds the label's first occurrence in the formatted text. If the label is not there,
        // indexOf returns -1, and setSpan refuses a negative start.
        int termsStart = StringsKt.indexOf(format, termsOfService, 0, false);
        // The range's last value is start plus length, which is the span's exclusive end. For
        // example, "Terms" found at 5 gives 5..10, so the span covers characters 5 to 9.
        IntProgression range = new IntRange(termsStart, termsOfService.length() + termsStart);
        spannableString.setSpan(new CallbackClickableSpan(2, openTerms), termsStart, range.getLast(), 18);
        // The privacy label's span is found the same way, searching from the beginning of the
        // text. If the label also appeared inside the terms label, the first match would be used.
        int privacyStart = StringsKt.indexOf(format, privacyPolicy, 0, false);
        IntProgression range2 = new IntRange(privacyStart, privacyPolicy.length() + privacyStart);
        spannableString.setSpan(new CallbackClickableSpan(3, openPrivacy), privacyStart, range2.getLast(), 18);
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod routes taps to the ClickableSpans, and without it the spans would not
        // react.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.termsText.setOnClickListener(StaticClickListener.INSTANCE);
        binding.signInButton.setOnClickListener(new ButtonClickListener(this, 6));
        binding.altSignInButton.setOnClickListener(new ActionClickListener(this, 15));
        LiveData<Result> liveData = getViewModel().signInResult;
        // Clears any observers this owner already has on the shared LiveData before adding one, so
        // each result is handled only once.
        liveData.removeObservers(this);
        class SignInResultObserver extends Lambda implements Function1 {
            SignInResultObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Result result = (Result) obj;
                // Only failures are handled here. The progress dialog that onSignIn showed is
                // closed, and the error is turned into a readable message and toasted.
                if (result instanceof FailureResult) {
                    ProgressDialogs.hideProgress(AuthActivity.this);
                    ObjectUtils.showToast(AuthActivity.this,
                            Analytics.errorMessage(AuthActivity.this, ((FailureResult) result).error));
                }
                return Unit.INSTANCE;
            }
        }
        SignInResultObserver signInObserver = new SignInResultObserver();
        liveData.observe(this, new FunctionObserver(0, signInObserver));

        // Success is reported on its own LiveData, which is handled by StateObserver.
        getViewModel().signInSuccess.observe(this, new StateObserver(this, 3));

        // Receives sign-in events while the activity exists
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                // Registration fails when the class has no @Subscribe method; onSignIn is this
                // class's handler.
                EventBus.getDefault().register(AuthActivity.this);
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                // Unregistering lets the bus drop its reference to the destroyed activity, and
                // later events are not sent to it.
                EventBus.getDefault().unregister(AuthActivity.this);
            }
        });
    }

    /**
     * MAIN delivery puts the dialog and the launch on the UI thread whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSignIn(ProfileState user) {
        Intrinsics.checkNotNullParameter(user, "user");
        // The dialog stays up until a failure result hides it in the signInResult observer.
        ProgressDialogs.showProgress(this, R.string.auth_signing_in);
        AuthViewModel model = getViewModel();
        // The task runs in viewModelScope, so it keeps going across a configuration change and is
        // cancelled when the view model is cleared.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), null, 0, new SignInTask(model, user, null), 3);
    }

    /**
     * Returns the router field, which is assigned when the activity is constructed.
     */
    public final AuthRouter getSignInDelegate() {
        AuthRouter signInDelegate = this.signInDelegate;
        if (signInDelegate == null) {
            return null;
        }
        return signInDelegate;
    }

    public final AuthViewModel getViewModel() {
        // Cast from the Lazy, so the first call creates the view model and later calls return the
        // same instance.
        return (AuthViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Passes the request code, result code and data to the router, together with this
        // activity, after the superclass has seen them.
        getSignInDelegate().onActivityResult(this, i, i2, intent);
    }
}

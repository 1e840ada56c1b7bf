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

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.android.AndroidComponentsImpl;

import unnamed.ActionClickListener;
import unnamed.ActivityClickListener;
import unnamed.AndroidPlatform;
import unnamed.AuthBinding;
import unnamed.BackgroundImageView;
import unnamed.BaseActivity;
import unnamed.BitmapLoadTask;
import unnamed.BusException;
import unnamed.ButtonClickListener;
import unnamed.ClassLookup;
import unnamed.CollectionsKt;
import unnamed.CommonUtils;
import unnamed.EventHandler;
import unnamed.FunctionObserver;
import unnamed.IndexProgression;
import unnamed.IndexRange;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.LegalUrls;
import unnamed.LoadResult;
import unnamed.MessageBus;
import unnamed.PrivacyLinkSpan;
import unnamed.SignInDelegate;
import unnamed.SignInTask;
import unnamed.SignInUser;
import unnamed.StateObserver;
import unnamed.StaticClickListener;
import unnamed.StringSearch;
import unnamed.SubscriberIndexEntry;
import unnamed.SubscriberMethodInfo;
import unnamed.SubscriberScanner;
import unnamed.SubscriptionEntry;
import unnamed.TermsLinkSpan;
import unnamed.WebLinkIntents;

public final class AuthActivity extends BaseActivity {
    public static final int NO_FLAGS = 0;

    /**
     * The view model comes from this activity's ViewModelStore and default factory. It is created
     * on the first getViewModel call.
     */
    public final Lazy viewModelLazy = new ViewModelLazy(ClassLookup.kotlinClassOf(AuthViewModel.class),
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
    public AuthBinding binding;
    public SignInDelegate signInDelegate;
    public WebLinkIntents webLinkIntents;
    public LegalUrls legalUrls;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent and not attached; setContentView below supplies the root's
        // layout parameters.
        View view = layoutInflater.inflate(2131427356, null, false);
        AuthBinding inflated = null;
        // Holds the ID checked most recently, so the exception below names the first required
        // child that is absent.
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
                                inflated = new AuthBinding((ConstraintLayout) view, iconImage, signInButton,
                                        altSignInButton, space, termsText, statusBar);
                            }
                        }
                    }
                }
            }
        }
        // Any required child missing from the layout leaves the binding null, and creation stops
        // here with that child's resource name.
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(missingId)));
        }
        binding = inflated;
        setContentView(inflated.root);
        Window window = getWindow();
        if (window != null) {
            // Clears the window background so it is not drawn beneath the content.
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
        BackgroundImageView backgroundView = new BackgroundImageView(context, null, 2);
        // Any throwable from the bitmap load is swallowed, and the background view is then added
        // with no bitmap.
        try {
            bitmap = (Bitmap) CommonUtils.runBlocking(null, new BitmapLoadTask(backgroundView, imageRes, null), 1, null);
        } catch (Throwable unused) {
            bitmap = null;
        }
        backgroundView.bitmap = bitmap;
        backgroundView.offset = 0;
        // A width of 0 means match constraints, so the view spans start to end of the parent. A
        // height of -2 wraps its content. A constraint value of 0 refers to the parent, which pins
        // the view to the parent's top edge.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, -2);
        layoutParams.startToStart = 0;
        layoutParams.endToEnd = 0;
        layoutParams.topToTop = 0;
        // Background image goes behind all other children
        parent.addView(backgroundView, 0, layoutParams);

        binding.iconImage.setOnClickListener(new ActivityClickListener(this, 10));
        final TextView textView = binding.termsText;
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
        // The template is filled with the terms label first and the privacy label second. Each
        // label is then located by text search, not by position.
        String format = String.format(string, Arrays.copyOf(new Object[]{termsOfService, privacyPolicy}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        // Make the terms and privacy policy parts of the text clickable
        SpannableString spannableString = new SpannableString(format);
        // Finds the first occurrence of the label. If the template text happened to contain the
        // same words earlier, the link would land there instead.
        int termsStart = StringSearch.indexOf(format, termsOfService, 0, false, 6);
        // The range runs from start to start plus length. For "Terms" found at 5, that is 5 to 10.
        IndexProgression range = new IndexRange(termsStart, termsOfService.length() + termsStart);
        // Flag 18 is SPAN_INCLUSIVE_INCLUSIVE.
        spannableString.setSpan(new TermsLinkSpan(openTerms), termsStart, range.last, 18);
        int privacyStart = StringSearch.indexOf(format, privacyPolicy, 0, false, 6);
        IndexProgression range2 = new IndexRange(privacyStart, privacyPolicy.length() + privacyStart);
        spannableString.setSpan(new PrivacyLinkSpan(openPrivacy), privacyStart, range2.last, 18);
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
        // Clickable spans only receive taps when a LinkMovementMethod is set.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.termsText.setOnClickListener(StaticClickListener.INSTANCE);
        binding.signInButton.setOnClickListener(new ButtonClickListener(this, 6));
        binding.altSignInButton.setOnClickListener(new ActionClickListener(this, 15));
        LiveData<LoadResult> liveData = getViewModel().signInResult;
        // Drops observers this activity registered before, so each result is handled by one
        // observer only.
        liveData.removeObservers(this);
        class SignInResultObserver extends Lambda implements Function1 {
            SignInResultObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                LoadResult result = (LoadResult) obj;
                // Only failures are handled here, shown as a message. Success arrives through
                // signInSuccess.
                if (result instanceof LoadResult.Failure) {
                    CollectionsKt.showMessage(AuthActivity.this,
                            CollectionsKt.messageOf(((LoadResult.Failure) result).error, AuthActivity.this));
                }
                return Unit.INSTANCE;
            }
        }
        SignInResultObserver signInObserver = new SignInResultObserver();
        liveData.observe(this, new FunctionObserver(signInObserver));

        getViewModel().signInSuccess.observe(this, new StateObserver(this, 3));

        // Receives sign-in events while the activity exists
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                MessageBus bus = MessageBus.getDefault();
                AuthActivity activity = AuthActivity.this;
                // On Android, the bus needs its Android components class. Reading its field forces
                // the class to load, and a missing class ends registration with the exception
                // below.
                if (AndroidPlatform.isAvailable()) {
                    int available = 0;
                    try {
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        // Fails when the Android components class is missing
                        int unused = AndroidComponentsImpl.d;
                        available = 1;
                    } catch (ClassNotFoundException e) {
                    }
                    if (available == 0) {
                        throw new RuntimeException("It looks like you are using EventBus on Android, make sure to add the \"eventbus\" Android library to your dependencies.");
                    }
                }
                Class subscriberClass = activity.getClass();
                SubscriberScanner scanner = bus.scanner;
                // Handler lists are cached per class, so the reflective scan runs once per class
                // and is reused by later instances.
                List list = (List) ((ConcurrentHashMap) SubscriberScanner.CACHE).get(subscriberClass);
                if (list == null) {
                    SubscriberScanner.ScanState state = scanner.prepareState();
                    state.clazz = subscriberClass;
                    state.skipSuperClasses = false;
                    state.info = null;
                    // Walk up the class hierarchy collecting handler methods
                    while (state.clazz != null) {
                        SubscriberIndexEntry info = state.info;
                        SubscriberIndexEntry next;
                        // An index entry is used only when its super entry belongs to the class
                        // being visited. Otherwise the class is scanned by reflection.
                        if (info != null && info.getSuperEntry() != null) {
                            next = state.info.getSuperEntry();
                            if (state.clazz != next.getSubscriberClass()) {
                                next = null;
                            }
                        } else {
                            next = null;
                        }
                        state.info = next;
                        if (next != null) {
                            for (SubscriberMethodInfo method : next.getMethods()) {
                                // checkAdd filters out repeats, such as an overridden handler
                                // found again on a superclass.
                                if (state.checkAdd(method.method, method.eventType)) {
                                    state.methods.add(method);
                                }
                            }
                        } else {
                            scanner.scanByReflection(state);
                        }
                        state.moveToSuperclass();
                    }
                    list = scanner.getMethodsAndRelease(state);
                    // Registration fails when no handler methods are found. onSignIn is this
                    // class's handler, so removing its annotation breaks onCreate.
                    if (((ArrayList) list).isEmpty()) {
                        throw new BusException("Subscriber " + subscriberClass
                                + " and its super classes have no public methods with the @Subscribe annotation");
                    }
                    ((ConcurrentHashMap) SubscriberScanner.CACHE).put(subscriberClass, list);
                }
                // Subscribing under the bus lock keeps the bus maps consistent with concurrent
                // register and unregister calls.
                synchronized (bus) {
                    for (SubscriberMethodInfo method : (List<SubscriberMethodInfo>) list) {
                        bus.subscribe(activity, method);
                    }
                }
            }

            // Unregisters on destroy so the bus stops holding the destroyed activity. This pairs
            // with the registration in onCreate.
            @Override
            public void onDestroy(LifecycleOwner owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                MessageBus bus = MessageBus.getDefault();
                AuthActivity activity = AuthActivity.this;
                synchronized (bus) {
                    List list = bus.typesBySubscriber.get(activity);
                    if (list != null) {
                        for (Class eventType : (List<Class>) list) {
                            List subscriptions = bus.subscriptionsByEventType.get(eventType);
                            if (subscriptions != null) {
                                int size = subscriptions.size();
                                for (int i = 0; i < size; i++) {
                                    SubscriptionEntry subscription = (SubscriptionEntry) subscriptions.get(i);
                                    // Entries are matched by identity, so only this instance's
                                    // subscriptions are removed.
                                    if (subscription.subscriber == activity) {
                                        // The entry is marked inactive as well as removed, so
                                        // anything still holding it can see it is no longer live.
                                        subscription.active = false;
                                        subscriptions.remove(i);
                                        // Steps the index and the bound back after a removal, so
                                        // the element shifted into slot i is still checked.
                                        i--;
                                        size--;
                                    }
                                }
                            }
                        }
                        bus.typesBySubscriber.remove(activity);
                    } else {
                        // Unregistering an activity that was never registered only logs a warning.
                        bus.logger.log(Level.WARNING,
                                "Subscriber to unregister was not registered before: "
                                + String.valueOf(activity.getClass()));
                    }
                }
            }
        });
    }

    /**
     * Runs on the main thread, as the progress dialog requires.
     */
    @EventHandler(threadMode = ThreadMode.MAIN)
    public final void onSignIn(SignInUser user) {
        Intrinsics.checkNotNullParameter(user, "user");
        CommonUtils.showProgress(this, R.string.auth_signing_in);
        AuthViewModel model = getViewModel();
        // The sign-in job runs in the view model's scope rather than the activity's, so it is tied
        // to the view model's lifetime.
        CommonUtils.launch(ViewModelKt.getViewModelScope(model), null, 0, new SignInTask(model, user, null), 3, null);
    }

    /**
     * Returns null until signInDelegate has been assigned.
     */
    public final SignInDelegate getSignInDelegate() {
        SignInDelegate signInDelegate = this.signInDelegate;
        if (signInDelegate == null) {
            return null;
        }
        return signInDelegate;
    }

    public final AuthViewModel getViewModel() {
        return (AuthViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Activity results are passed on to the sign-in delegate after the base handling.
        getSignInDelegate().onActivityResult(this, i, i2, intent);
    }
}

package unnamed;

import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.splashad.api.ATSplashAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * The app's ads manager (Anythink / TopOn): the SDK start (AbstractSdkInitializer.initialize), the
 * launch ad, the interstitial shown before every second low-resolution save (showConsentDialog),
 * and the rewarded video that unlocks an item (showRewardedAd). Nothing is loaded or shown unless
 * the ad SDKs may start (AppUtils.shouldInitializeAds: consent / channel) and the remote config
 * turned "show_ads" on. The other names this object is reached under (InterstitialAdController in
 * MainActivity and the ad listeners) are this class.
 */
public class SdkInitializer extends AbstractSdkInitializer {
    public static final String SPLASH_PLACEMENT_ID = "YOUR_SPLASH_PLACEMENT_ID";
    public static final String REWARD_PLACEMENT_ID = "YOUR_REWARD_PLACEMENT_ID";
    public static final String REWARD_PLACEMENT_ID_ALT = "YOUR_REWARD_PLACEMENT_ID_ALT";
    /** The launch ad gives up after this long without an ad. */
    public static final int SPLASH_TIMEOUT_MS = 5000;

    public final SharedPreferences preferences;

    /** The preloaded interstitial (created by MainActivity.initAds), or null. */
    public ATInterstitial interstitial;

    /** Runs once the interstitial shown by showConsentDialog is over (closed or failed). */
    public Function0 pendingInterstitialAction;

    /** Rewarded-video slot: IdleAdState, LoadCallbacks (loading) or LoadedAdState. */
    public AdState state = IdleAdState.INSTANCE;

    public SdkInitializer(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Ads are shown only when the SDKs may start and the remote config asks for ads. */
    public final boolean adsEnabled() {
        return AppUtils.shouldInitializeAds(preferences) && preferences.getBoolean("show_ads", false);
    }

    /** Warms the rewarded video so that the first unlock does not wait for a load. */
    public void prepareAds(FragmentActivity activity) {
        if (adsEnabled()) {
            loadAd(activity);
        }
    }

    /**
     * Starts a rewarded-video load when nothing is loaded or loading; a running load or a loaded ad
     * is left alone.
     */
    public void loadAd(FragmentActivity activity) {
        if (!adsEnabled() || !(state instanceof IdleAdState)) {
            return;
        }
        startRewardLoad(activity, null, null);
    }

    private void startRewardLoad(FragmentActivity activity, Function0 onSuccess, Function1 onFailure) {
        ATRewardVideoAd ad = new ATRewardVideoAd(activity,
                AppUtils.isHuaweiChannel(preferences) ? REWARD_PLACEMENT_ID_ALT : REWARD_PLACEMENT_ID);
        // Set before load(): the callback moves the state to loaded or back to idle.
        state = new LoadCallbacks(onSuccess, onFailure);
        ad.setAdListener(new RewardVideoCallback(this, ad));
        ad.load();
    }

    /**
     * Shows the interstitial, if one is ready, before onDone; otherwise onDone runs at once. The
     * interstitial listener calls onInterstitialFinished when the ad is closed or fails to show.
     */
    @Override
    public void showConsentDialog(FragmentActivity activity, Function0 onDone) {
        ATInterstitial ad = this.interstitial;
        if (adsEnabled() && ad != null && ad.isAdReady()) {
            pendingInterstitialAction = onDone;
            ad.show(activity);
        } else {
            onDone.invoke();
        }
    }

    /** The interstitial is over: runs the waiting action once. */
    public void onInterstitialFinished() {
        Function0 action = pendingInterstitialAction;
        pendingInterstitialAction = null;
        if (action != null) {
            action.invoke();
        }
    }

    /**
     * Shows a rewarded video and calls onReward (once the activity is resumed) when the user earned
     * it. onFailed gets the error text when no ad can be loaded or played. With ads off the reward is
     * granted without an ad, as the ads settings of the remote config decide.
     */
    @Override
    public void showRewardedAd(final FragmentActivity activity, final int type, final Function1 onFailed,
                               final Function0 onReward) {
        if (!adsEnabled()) {
            onReward.invoke();
            return;
        }
        AdState current = this.state;
        if (current instanceof LoadedAdState) {
            ATRewardVideoAd ad = ((LoadedAdState) current).ad;
            // The loaded ad is spent by showing it; closing it loads the next one.
            state = IdleAdState.INSTANCE;
            ad.setAdListener(new RewardVideoAdListener(activity, this, onReward));
            ad.show(activity);
            return;
        }
        Function0 showWhenLoaded = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                showRewardedAd(activity, type, onFailed, onReward);
                return Unit.INSTANCE;
            }
        };
        if (current instanceof LoadCallbacks) {
            // A load is running already: wait for it with this request's callbacks.
            state = new LoadCallbacks(showWhenLoaded, onFailed);
        } else {
            startRewardLoad(activity, showWhenLoaded, onFailed);
        }
    }

    /**
     * The launch ad. onDone runs once the ad is over (dismissed, timed out, or none to show); when
     * the user clicked the ad it runs after returning to the activity. Without ads, onDone runs at
     * once.
     */
    public void showSplashAd(final FragmentActivity activity, ViewGroup container, final Function0 onDone) {
        if (!adsEnabled()) {
            onDone.invoke();
            return;
        }
        final SplashAdState clickState = new SplashAdState();
        final Ref.ObjectRef adHolder = new Ref.ObjectRef();
        Function0 onAdClicked = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Analytics.trackEvent("launch_ad", "click");
                // The landing page covers the launch screen: move on once the user comes back.
                AppUtils.doOnResume(activity.getLifecycle(), onDone);
                return Unit.INSTANCE;
            }
        };
        Function0 onShow = new LaunchEventFunction("launch_ad", "show");
        SplashAdListener listener = new SplashAdListener(clickState, onDone, this, activity, onAdClicked,
                onShow, adHolder, container);
        final ATSplashAd splashAd = new ATSplashAd(activity, SPLASH_PLACEMENT_ID, listener, SPLASH_TIMEOUT_MS);
        adHolder.element = splashAd;
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                splashAd.onDestory();
            }
        });
        splashAd.loadAd();
    }
}

/*
 * Gates every ad type behind the "show_ads" preference, which defaults to false, so with nothing
 * stored the success callback runs at once and no ad is requested. When ads are on, each request
 * goes through runWithConfig, which waits until the mediation SDK has loaded its config and the
 * activity is resumed. Rewarded ads share one state map per ad-unit ID, moving from Idle to
 * Loading to Loaded and back to Idle. That lets a preload and a later show meet without loading
 * twice. Lifecycle observers destroy each SDK ad object and clear shared state when its activity
 * is destroyed.
 */
package com.dornenex.yanju.app.ads;


import kotlin.Unit;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPreloadRequestInfo;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.AdsManagerBase;
import kotlin.collections.CollectionsKt;
import unnamed.ErrorMessages;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ResumedSuspendLambda;
import unnamed.RewardShowListener;
public final class AdsManagerImpl extends AdsManagerBase {
    /**
     * State of each rewarded ad unit, keyed by unit ID. A missing key is read as Idle. Entries are
     * written by the load callbacks and show handlers, and PreloadLifecycleObserver removes the
     * Loaded entries that hold an ad it destroys.
     */
    public final Map<String, AdState> rewardAdStates;
    public final SharedPreferences preferences;
    /**
     * True from the start of showInterstitialAd until it is reset. In this file it is reset only
     * when ads are off, and InterstitialLifecycleObserver resets it when the activity is
     * destroyed.
     */
    public boolean interstitialLoading;

    public AdsManagerImpl(SharedPreferences sharedPreferences) {
        super();
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
        this.rewardAdStates = new LinkedHashMap();
    }

    // Runs the block once the activity's lifecycle is resumed.
    public static final void runWhenResumed(FragmentActivity activity, Function0 block) {
        // lifecycleScope is cancelled when the activity is destroyed, so the block is dropped if
        // the activity never reaches resumed before then.
        LifecycleOwnerKt.getLifecycleScope(activity).launchWhenResumed(new ResumedSuspendLambda(block, null));
    }

    @Override
    public void initialize(Context context) {
        // Only starts SDK setup. Other methods do not assume it has finished; they check
        // configLoadSuccess through runWithConfig.
        GMMediationAdSdk.initialize(context, new GMAdConfig.Builder().setAppId("YOUR_APP_ID")
                .setAppName("言橘").setDebug(false).setOpenAdnTest(false).build());
    }

    @Override
    public void showSplashAd(final FragmentActivity activity, Size adSize, ViewGroup container,
                             final Function0<Unit> onShown, final Function0<Unit> onFinished,
                             final Function0<Unit> onFailed) {
        if (!this.preferences.getBoolean("show_ads", false)) {
            onFinished.invoke();
        } else {
            // SplashLoader builds and loads the splash ad only once the SDK config is ready.
            runWithConfig(activity, new SplashLoader(activity, adSize, onFailed, onFinished,
                    container, this, onShown));
        }
    }

    @Override
    public void showBannerAd(final FragmentActivity activity, Size adSize,
                             Function1<? super View, Unit> onBannerView) {
        // When ads are off onBannerView is never called, so the caller keeps whatever layout it
        // had.
        if (!this.preferences.getBoolean("show_ads", false)) {
            return;
        }
        runWithConfig(activity, new BannerLoader(activity, adSize, onBannerView, this));
    }

    @Override
    public void showInterstitialAd(final FragmentActivity activity,
                                   final Function1<? super String, Unit> onFailed, final Function0<Unit> onComplete) {
        // Only one interstitial may be in flight at a time.
        if (this.interstitialLoading) {
            return;
        }
        // The flag is set before the preference check. If onComplete calls showInterstitialAd
        // again synchronously, that nested call sees true and returns, because the reset below
        // happens only after onComplete returns.
        this.interstitialLoading = true;
        if (!this.preferences.getBoolean("show_ads", false)) {
            onComplete.invoke();
            this.interstitialLoading = false;
        } else {
            runWithConfig(activity, new InterstitialLoader(activity, this, onFailed, onComplete));
        }
    }

    @Override
    public void showRewardAd(final FragmentActivity activity, final int adId,
                             final Function1<? super String, Unit> onFailed, final Function0<Unit> onReward) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onFailed, "onFailed");
        Intrinsics.checkNotNullParameter(onReward, "onReward");
        // With ads off the reward is granted at once, with no ad shown.
        if (!this.preferences.getBoolean("show_ads", false)) {
            onReward.invoke();
        } else {
            final class ShowRewardTask extends Lambda implements Function0 {
                ShowRewardTask() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    // getAdUnitId runs inside the deferred task, so an adId other than 0 or 1
                    // throws only once the config is ready, not in showRewardAd itself.
                    showLoadedRewardAd(activity, getAdUnitId(AdsManagerImpl.this, adId), onFailed, onReward);
                    return Unit.INSTANCE;
                }
            }
            runWithConfig(activity, new ShowRewardTask());
        }
    }

    @Override
    public void preloadAds(final FragmentActivity activity) {
        if (!this.preferences.getBoolean("show_ads", false)) {
            return;
        }
        final class PreloadRewardTask extends Lambda implements Function0 {
            PreloadRewardTask() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Both rewarded units are preloaded with a null onFailed. A failure only resets
                // the state to Idle, unless a show is already waiting on that load.
                Iterable<String> adUnitIds = CollectionsKt.listOf(new String[]{
                        getAdUnitId(AdsManagerImpl.this, 0), getAdUnitId(AdsManagerImpl.this, 1)});
                for (String adUnitId : adUnitIds) {
                    preloadRewardedAd(activity, adUnitId, null);
                }
                return Unit.INSTANCE;
            }
        }
        runWithConfig(activity, new PreloadRewardTask());
        FragmentActivity fragmentActivity = activity;
        // The interstitial preload request is sent straight to the SDK and does not pass through
        // runWithConfig.
        GMMediationAdSdk.preload(fragmentActivity, CollectionsKt.listOf(
                new GMPreloadRequestInfo(new GMAdSlotInterstitialFull.Builder().build(), CollectionsKt.listOf("102111723"))),
                2, 2);
    }

    /**
     * Starts a load only when the unit is Idle or absent. Loading or Loaded returns at once, so
     * repeated preloads of one unit never overlap. onFailed may be null, which makes failures
     * silent.
     */
    public final void preloadRewardedAd(final FragmentActivity activity, final String adUnitId,
                                        final Function1<? super String, Unit> onFailed) {
        Object state = this.rewardAdStates.get(adUnitId);
        if (state == null) {
            state = AdState.IdleState.INSTANCE;
        }
        if (!(state instanceof AdState.IdleState)) {
            return;
        }
        // Loading is stored before loadAd so that any call made while the load is pending takes
        // the Loading path instead of starting a second load.
        this.rewardAdStates.put(adUnitId, new AdState.LoadingState(null, 1));
        final GMRewardAd rewardAd = new GMRewardAd(activity, adUnitId);
        rewardAd.loadAd(new GMAdSlotRewardVideo.Builder().build(), new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                // The previous state is read before it is overwritten, because a waiting show
                // callback is held only on the LoadingState.
                AdState previous = rewardAdStates.get(adUnitId);
                rewardAdStates.put(adUnitId, new AdState.LoadedState(rewardAd));
                if (previous instanceof AdState.LoadingState) {
                    Function0<Unit> onLoaded = ((AdState.LoadingState) previous).onLoaded;
                    if (onLoaded != null) {
                        onLoaded.invoke();
                    }
                }
            }

            @Override
            public void onRewardVideoLoadFail(AdError p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                AdState previous = rewardAdStates.get(adUnitId);
                // Resetting to Idle lets the next preload or show for this unit start a fresh
                // load.
                rewardAdStates.put(adUnitId, AdState.IdleState.INSTANCE);
                Function1<? super String, Unit> failed = onFailed;
                if (failed != null) {
                    failed.invoke(ErrorMessages.toMessage(p0));
                } else if (previous instanceof AdState.LoadingState
                        && ((AdState.LoadingState) previous).onLoaded != null) {
                    // A silent preload failed with a show waiting; the waiter starts its own load,
                    // which reports failure to it.
                    ((AdState.LoadingState) previous).onLoaded.invoke();
                }
            }

            @Override
            public void onRewardVideoCached() {
            }
        });
        // One observer is added per load, so an ad created for this activity is destroyed with it.
        activity.getLifecycle().addObserver(new PreloadLifecycleObserver(rewardAd, this));
    }

    /**
     * Acts on the unit's current state. Idle starts a load and re-enters. Loaded attaches the
     * listener and shows the ad. Loading stores a callback that re-enters after the load finishes.
     * Only one callback is kept per load, so of two shows made during one load, only the later one
     * runs.
     */
    public final void showLoadedRewardAd(final FragmentActivity activity, final String adUnitId,
                                         final Function1<? super String, Unit> onFailed, final Function0<Unit> onReward) {
        Object state = this.rewardAdStates.get(adUnitId);
        if (state == null) {
            state = AdState.IdleState.INSTANCE;
        }
        if (Intrinsics.areEqual(state, AdState.IdleState.INSTANCE)) {
            preloadRewardedAd(activity, adUnitId, onFailed);
            // The re-entry reads the state that preloadRewardedAd left. Loading queues this show
            // and Loaded shows it right away.
            showLoadedRewardAd(activity, adUnitId, onFailed, onReward);
            return;
        }
        if (state instanceof AdState.LoadedState) {
            AdState.LoadedState loaded = (AdState.LoadedState) state;
            GMRewardAd ad = loaded.ad;
            final class ShowFailedHandler extends Lambda implements Function1 {
                ShowFailedHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    String it = (String) o;
                    // A failed show drops the used ad by returning to Idle before the caller hears
                    // of the failure.
                    rewardAdStates.put(adUnitId, AdState.IdleState.INSTANCE);
                    onFailed.invoke(it);
                    return Unit.INSTANCE;
                }
            }
            Function1<String, Unit> onShowFailed = new ShowFailedHandler();
            final class ReloadHandler extends Lambda implements Function0 {
                ReloadHandler() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    // After the ad closes, the spent ad is replaced by a silent preload, so the
                    // next show for this unit may find it Loaded.
                    rewardAdStates.put(adUnitId, AdState.IdleState.INSTANCE);
                    preloadRewardedAd(activity, adUnitId, null);
                    return Unit.INSTANCE;
                }
            }
            Function0<Unit> onClosed = new ReloadHandler();
            // The listener must be attached before showRewardAd so that the close, failure and
            // reward events reach these handlers.
            ad.setRewardAdListener(new RewardShowListener(activity, onShowFailed, onClosed, onReward));
            loaded.ad.showRewardAd(activity);
            return;
        }
        if (state instanceof AdState.LoadingState) {
            // Show the ad as soon as the pending load completes.
            final class ShowWhenLoaded extends Lambda implements Function0 {
                ShowWhenLoaded() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    // On success this re-reads a Loaded state and shows the ad. After a silent
                    // preload failure the state is Idle, so this starts a new load that reports
                    // failure to this caller's onFailed.
                    showLoadedRewardAd(activity, adUnitId, onFailed, onReward);
                    return Unit.INSTANCE;
                }
            }
            ((AdState.LoadingState) state).onLoaded = new ShowWhenLoaded();
        }
    }

    /**
     * Maps the index and the stored "app_channel" to a unit ID. The channel is compared in lower
     * case, so "HUAWEI" with i = 1 gives the third ID below and "unknown" with i = 0 gives the
     * first.
     */
    public static final String getAdUnitId(AdsManagerImpl impl, int i) {
        // A null stored value also falls back to "unknown", so the channel counts as non-Huawei.
        String appChannel = impl.preferences.getString("app_channel", "unknown");
        boolean isHuawei = Intrinsics.areEqual(
                (appChannel != null ? appChannel : "unknown").toLowerCase(Locale.ROOT), "huawei"
        );
        if (i == 0 && !isHuawei) {
            return "102111925";
        }
        if (i == 0 && isHuawei) {
            return "102074202";
        }
        if (i == 1 && !isHuawei) {
            return "102112303";
        }
        if (i == 1 && isHuawei) {
            return "102088384";
        }
        // Any index other than 0 or 1 ends up here.
        throw new IllegalArgumentException();
    }

    /**
     * Runs the block synchronously when the SDK config is already loaded. Otherwise it registers a
     * one-shot ConfigCallback, and an observer unregisters that callback if the activity is
     * destroyed before the config arrives.
     */
    public final void runWithConfig(FragmentActivity activity, final Function0<Unit> function0) {
        if (GMMediationAdSdk.configLoadSuccess()) {
            function0.invoke();
        } else {
            ConfigCallback callback = new ConfigCallback(activity, function0);
            GMMediationAdSdk.registerConfigCallback(callback);
            activity.getLifecycle().addObserver(new ConfigLifecycleObserver(callback));
        }
    }

    /**
     * Per-unit rewarded-ad state. Idle is a singleton, Loading may carry a waiting show callback,
     * and Loaded holds a ready ad.
     */
    public interface AdState {

        final class LoadingState implements AdState {
            /**
             * Mutable so that showLoadedRewardAd can attach a waiter after the load has started.
             * The load callbacks read it once the load succeeds or fails.
             */
            public Function0<Unit> onLoaded = null;

            public LoadingState() {
            }

            // Default-argument constructor; the arguments are ignored.
            public LoadingState(Function0 onLoaded, int defaultMask) {
            }
        }

        final class LoadedState implements AdState {
            public final GMRewardAd ad;

            public LoadedState(GMRewardAd ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                this.ad = ad;
            }
        }

        final class IdleState implements AdState {
            /**
             * Shared single instance, so equality and instanceof checks on it agree everywhere in
             * the map.
             */
            public static final IdleState INSTANCE = new IdleState();
        }
    }
}

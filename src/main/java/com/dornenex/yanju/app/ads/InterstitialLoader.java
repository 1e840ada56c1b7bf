/*
 * Runs as the deferred block from showInterstitialAd. It picks the interstitial unit from the
 * stored app channel, attaches the display listener, starts the load and registers the observer
 * that destroys the ad and clears the manager's in-flight flag with the activity. The load result
 * is handled by InterstitialAdLoadCallback.
 */
package com.dornenex.yanju.app.ads;


import kotlin.Unit;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class InterstitialLoader extends Lambda implements Function0 {

    public final FragmentActivity activity;
    public final AdsManagerImpl manager;
    public final Function1<String, Unit> onFailed;
    public final Function0<Unit> onComplete;

    public InterstitialLoader(FragmentActivity fragmentActivity, AdsManagerImpl adsManagerImpl,
                              Function1<? super String, Unit> function1, Function0<Unit> function0) {
        super(0);
        this.activity = fragmentActivity;
        this.manager = adsManagerImpl;
        this.onFailed = (Function1<String, Unit>) function1;
        this.onComplete = function0;
    }

    @Override
    public Object invoke() {
        // A null or missing channel falls back to "unknown", which selects the non-Huawei unit.
        String appChannel = this.manager.preferences.getString("app_channel", "unknown");
        boolean areEqual = Intrinsics.areEqual(
                (appChannel != null ? appChannel : "unknown").toLowerCase(Locale.ROOT),
                "huawei"
        );
        // The channel is matched in lower case, so "Huawei" and "HUAWEI" both pick the first ID.
        GMInterstitialFullAd gMInterstitialFullAd = new GMInterstitialFullAd(activity,
                areEqual ? "102089025" : "102111723");
        // The display listener is set before loadAd, so it is in place once the ad is ready to
        // show.
        gMInterstitialFullAd.setAdInterstitialFullListener(new InterstitialAdListener(onFailed,
                activity, onComplete));
        // The load callback gets the manager and the ad, so it can act on the loaded ad and the
        // shared flag.
        gMInterstitialFullAd.loadAd(new GMAdSlotInterstitialFull.Builder().build(),
                new InterstitialAdLoadCallback(manager, onFailed, gMInterstitialFullAd, activity));
        // Tying the ad to this activity makes destruction also clear interstitialLoading.
        activity.getLifecycle().addObserver(new InterstitialLifecycleObserver(manager,
                gMInterstitialFullAd));
        return Unit.INSTANCE;
    }
}

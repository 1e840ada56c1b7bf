package com.dornenex.yanju.app.ads;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Load result of the launch ad. A loaded ad is shown inside group (onShown tells the launch
 * screen); a failed or timed-out load calls onFinished so that the launch goes on. The show-time
 * events (skip, dismiss) go to the SplashAdListener set on the ad.
 */
public final class SplashAdLoadCallback implements GMSplashAdLoadCallback {
    public final FragmentActivity activity;
    public final Function0<Unit> onFinished;
    public final ViewGroup group;
    public final GMSplashAd splashAd;
    public final AdsManagerImpl manager;
    public final Function0<Unit> onShown;

    public SplashAdLoadCallback(FragmentActivity activity, Function0<Unit> onFinished, ViewGroup group,
                                GMSplashAd splashAd, AdsManagerImpl manager, Function0<Unit> onShown) {
        this.activity = activity;
        this.onFinished = onFinished;
        this.group = group;
        this.splashAd = splashAd;
        this.manager = manager;
        this.onShown = onShown;
    }

    @Override
    public void onSplashAdLoadFail(AdError adError) {
        onFinished.invoke();
    }

    @Override
    public void onSplashAdLoadSuccess() {
        // The activity may already be gone when the load returns; then the launch simply ends.
        if (activity.isFinishing() || activity.isDestroyed()) {
            onFinished.invoke();
            return;
        }
        splashAd.showAd(group);
        onShown.invoke();
    }

    @Override
    public void onAdLoadTimeout() {
        onFinished.invoke();
    }
}

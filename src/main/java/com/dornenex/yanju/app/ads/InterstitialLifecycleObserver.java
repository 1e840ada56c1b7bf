/*
 * Cleans up the interstitial request tied to an activity when that activity is destroyed. It
 * clears the manager's in-flight flag and destroys the ad.
 */
package com.dornenex.yanju.app.ads;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLifecycleObserver implements DefaultLifecycleObserver {
    public final AdsManagerImpl manager;
    public final GMInterstitialFullAd interstitialAd;

    public InterstitialLifecycleObserver(AdsManagerImpl adsManagerImpl, GMInterstitialFullAd gMInterstitialFullAd) {
        this.manager = adsManagerImpl;
        this.interstitialAd = gMInterstitialFullAd;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // The flag is cleared before destroy, so even if destroy throws, later showInterstitialAd
        // calls in another activity are not blocked.
        manager.interstitialLoading = false;
        try {
            // Exceptions from destroy are swallowed so that teardown continues.
            this.interstitialAd.destroy();
        } catch (Exception unused) {
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

}

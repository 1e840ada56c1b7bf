/*
 * Tears down one rewarded ad when the activity that loaded it is destroyed. It destroys the SDK
 * object and then removes every Loaded state entry that still holds that same object, so the
 * manager never offers a destroyed ad for showing.
 */
package com.dornenex.yanju.app.ads;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class PreloadLifecycleObserver implements DefaultLifecycleObserver {
    public final GMRewardAd rewardAd;
    public final AdsManagerImpl manager;

    public PreloadLifecycleObserver(GMRewardAd rewardAd, AdsManagerImpl adsManagerImpl) {
        this.rewardAd = rewardAd;
        this.manager = adsManagerImpl;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        try {
            // Exceptions from destroy are swallowed so that the map cleanup below still runs.
            rewardAd.destroy();
        } catch (Exception unused) {
        }
        // Iterate over a copy so entries can be removed from the live map.
        Map states = MapsKt.toMutableMap(manager.rewardAdStates);
        for (Map.Entry entry : (Set<Map.Entry>) states.entrySet()) {
            Object key = entry.getKey();
            AdsManagerImpl.AdState adState = (AdsManagerImpl.AdState) entry.getValue();
            GMRewardAd ad = null;
            // Loading and Idle entries carry no ad, so they map to null and never match.
            AdsManagerImpl.AdState.LoadedState loadedState = adState instanceof AdsManagerImpl.AdState.LoadedState ? (AdsManagerImpl.AdState.LoadedState) adState : null;
            if (loadedState != null) {
                ad = loadedState.ad;
            }
            // This compares identity, so only entries holding this observer's own ad object are
            // removed. Entries for other activities' ads stay.
            if (ad == rewardAd) {
                // Removing the key makes the unit read as Idle, so the next show or preload starts
                // a new load.
                manager.rewardAdStates.remove(key);
            }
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

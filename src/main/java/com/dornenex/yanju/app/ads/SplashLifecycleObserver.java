package com.dornenex.yanju.app.ads;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;

import unnamed.Intrinsics;
import unnamed.LifecycleDefaults;

/**
 * Destroys the splash ad when the owning activity is destroyed. The other lifecycle callbacks keep
 * default behaviour.
 */
public final class SplashLifecycleObserver implements DefaultLifecycleObserver {
    public final GMSplashAd splashAd;

    public SplashLifecycleObserver(GMSplashAd ad) {
        this.splashAd = ad;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        LifecycleDefaults.onCreate(this, owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Exceptions from destroy are ignored, so teardown continues.
        try {
            this.splashAd.destroy();
        } catch (Exception unused) {
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        LifecycleDefaults.onPause(this, owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        LifecycleDefaults.onResume(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        LifecycleDefaults.onStart(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        LifecycleDefaults.onStop(this, owner);
    }

}

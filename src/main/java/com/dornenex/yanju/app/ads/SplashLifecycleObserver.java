/*
 * Destroys a splash ad when the activity it was created for is destroyed. Every other lifecycle
 * event keeps the default behaviour.
 */
package com.dornenex.yanju.app.ads;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;

import kotlin.jvm.internal.Intrinsics;

public final class SplashLifecycleObserver implements DefaultLifecycleObserver {
    public final GMSplashAd splashAd;

    public SplashLifecycleObserver(GMSplashAd ad) {
        this.splashAd = ad;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        try {
            // Any exception from destroy is swallowed so that activity teardown continues.
            this.splashAd.destroy();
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

/*
 * Destroys a banner ad when the activity it was created for is destroyed. Every other lifecycle
 * event keeps the default behaviour.
 */
package com.dornenex.yanju.app.ads;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;

import kotlin.jvm.internal.Intrinsics;

public final class BannerLifecycleObserver implements DefaultLifecycleObserver {
    public final GMBannerAd bannerAd;

    public BannerLifecycleObserver(GMBannerAd ad) {
        this.bannerAd = ad;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        try {
            // Any exception from destroy is swallowed so that activity teardown and the other
            // observers keep running.
            this.bannerAd.destroy();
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

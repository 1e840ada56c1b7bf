package com.dornenex.yanju.app.ads;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.anythink.banner.api.ATBannerView;

/**
 * Ties a banner ad to the lifecycle of the screen that shows it (BannerAdLoader): the banner is
 * destroyed with the screen.
 */
public final class AdsManagerImpl$loadBannerAd$3 implements DefaultLifecycleObserver {
    public final ATBannerView bannerView;

    public AdsManagerImpl$loadBannerAd$3(ATBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        bannerView.destroy();
    }
}

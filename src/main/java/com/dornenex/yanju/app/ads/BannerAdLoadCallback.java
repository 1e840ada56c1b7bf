package com.dornenex.yanju.app.ads;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.Analytics;
import unnamed.ErrorMessages;

/**
 * Load result of a banner. A loaded banner hands its view to onBannerView (unless the activity has
 * gone meanwhile); a failed load is only logged, the banner slot simply stays empty.
 */
public final class BannerAdLoadCallback implements GMBannerAdLoadCallback {
    public final GMBannerAd bannerAd;
    public final FragmentActivity activity;
    public final Function1<View, Unit> onBannerView;
    public final AdsManagerImpl manager;

    public BannerAdLoadCallback(GMBannerAd bannerAd, FragmentActivity activity,
                                Function1<View, Unit> onBannerView, AdsManagerImpl manager) {
        this.bannerAd = bannerAd;
        this.activity = activity;
        this.onBannerView = onBannerView;
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        Analytics.log(ErrorMessages.toMessage(adError));
    }

    @Override
    public void onAdLoaded() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        View view = bannerAd.getBannerView();
        if (view != null) {
            onBannerView.invoke(view);
        }
    }
}

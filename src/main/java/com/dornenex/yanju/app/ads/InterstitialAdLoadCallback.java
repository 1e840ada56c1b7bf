package com.dornenex.yanju.app.ads;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ErrorMessages;

/**
 * Load result of an interstitial. A loaded ad is shown at once (its show-time events go to the
 * InterstitialAdListener set on it); a failed load frees the manager for the next
 * showInterstitialAd call and reports the error through onFailed.
 */
public final class InterstitialAdLoadCallback implements GMInterstitialFullAdLoadCallback {
    public final AdsManagerImpl manager;
    public final Function1<String, Unit> onFailed;
    public final GMInterstitialFullAd interstitialAd;
    public final FragmentActivity activity;

    public InterstitialAdLoadCallback(AdsManagerImpl manager, Function1<String, Unit> onFailed,
                                      GMInterstitialFullAd interstitialAd, FragmentActivity activity) {
        this.manager = manager;
        this.onFailed = onFailed;
        this.interstitialAd = interstitialAd;
        this.activity = activity;
    }

    @Override
    public void onInterstitialFullLoadFail(AdError adError) {
        manager.interstitialLoading = false;
        onFailed.invoke(ErrorMessages.toMessage(adError));
    }

    @Override
    public void onInterstitialFullAdLoad() {
        // The interstitial is shown once it is loaded: in flight ends here.
        manager.interstitialLoading = false;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        interstitialAd.showAd(activity);
    }

    @Override
    public void onInterstitialFullCached() {
    }
}

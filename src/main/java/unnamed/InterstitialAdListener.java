package unnamed;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;

/**
 * Listener of the interstitial MainActivity preloads (SdkInitializer.interstitial). When a shown
 * interstitial is over (closed, or its video failed) the action waiting for it runs; after a close
 * the next interstitial is loaded.
 */
public final class InterstitialAdListener implements ATInterstitialListener {
    public final SdkInitializer controller;

    public InterstitialAdListener(SdkInitializer controller) {
        this.controller = controller;
    }

    @Override
    public final void onInterstitialAdLoaded() {
    }

    @Override
    public final void onInterstitialAdLoadFail(AdError adError) {
        Analytics.log(String.valueOf(adError == null ? null : adError.getFullErrorInfo()));
    }

    @Override
    public final void onInterstitialAdClicked(ATAdInfo atAdInfo) {
    }

    @Override
    public final void onInterstitialAdShow(ATAdInfo atAdInfo) {
    }

    @Override
    public final void onInterstitialAdClose(ATAdInfo atAdInfo) {
        controller.onInterstitialFinished();
        if (controller.interstitial != null) {
            controller.interstitial.load();
        }
    }

    @Override
    public final void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
    }

    @Override
    public final void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
    }

    @Override
    public final void onInterstitialAdVideoError(AdError adError) {
        Analytics.log(String.valueOf(adError == null ? null : adError.getFullErrorInfo()));
        controller.onInterstitialFinished();
    }
}

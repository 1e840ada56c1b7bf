// Stand-in for the unserved Anythink (TopOn) ad SDK: it loads no ad and reports that through the registered listener.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATStandIn;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    /** No ad can be loaded: the listener always hears onInterstitialAdLoadFail. */
    public void load() {
        final ATInterstitialListener l = listener;
        if (l != null) {
            ATStandIn.post(() -> l.onInterstitialAdLoadFail(AdError.noAd()));
        }
    }

    public boolean isAdReady() {
        return false;
    }

    /** Nothing was loaded, so showing fails. */
    public void show(Activity activity) {
        final ATInterstitialListener l = listener;
        if (l != null) {
            ATStandIn.post(() -> l.onInterstitialAdVideoError(AdError.noAd()));
        }
    }
}

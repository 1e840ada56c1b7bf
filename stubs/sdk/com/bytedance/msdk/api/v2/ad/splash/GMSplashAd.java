// Stand-in for the unserved GroMore (com.bytedance.msdk) ad SDK: it loads no ad and reports that through the registered callbacks.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMStandIn;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd {
    private final String adUnitId;
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /** No ad can be loaded: the callback always hears onSplashAdLoadFail. */
    public void loadAd(GMAdSlotSplash slot, final GMSplashAdLoadCallback callback) {
        if (callback != null) {
            GMStandIn.post(() -> callback.onSplashAdLoadFail(AdError.noAd()));
        }
    }

    public boolean isReady() {
        return false;
    }

    /** Nothing was loaded, so showing fails. */
    public void showAd(ViewGroup container) {
        final GMSplashAdListener l = listener;
        if (l != null) {
            GMStandIn.post(() -> l.onAdShowFail(AdError.noAd()));
        }
    }

    public void destroy() {
        listener = null;
    }
}

// Stand-in for the unserved Anythink (TopOn) ad SDK: it loads no ad and reports that through the registered listener.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATStandIn;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATSplashAd {
    private final String placementId;
    private ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this(context, placementId, listener);
    }

    public void setAdListener(ATSplashAdListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    /** No ad can be loaded: the listener always hears onNoAdError. */
    public void loadAd() {
        final ATSplashAdListener l = listener;
        if (l != null) {
            ATStandIn.post(() -> l.onNoAdError(AdError.noAd()));
        }
    }

    public boolean isAdReady() {
        return false;
    }

    /** Nothing was loaded, so nothing is shown and the launch goes on. */
    public void show(Activity activity, ViewGroup container) {
        final ATSplashAdListener l = listener;
        if (l != null) {
            ATStandIn.post(() -> l.onNoAdError(AdError.noAd()));
        }
    }

    public void onDestory() {
        listener = null;
    }
}

// Stand-in for the unserved Anythink (TopOn) ad SDK: it loads no ad and reports that through the registered listener.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATStandIn;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    /** No ad can be loaded: the listener always hears onRewardedVideoAdFailed. */
    public void load() {
        final ATRewardVideoListener l = listener;
        if (l != null) {
            ATStandIn.post(() -> l.onRewardedVideoAdFailed(AdError.noAd()));
        }
    }

    public boolean isAdReady() {
        return false;
    }

    /** Nothing was loaded, so playing fails. */
    public void show(Activity activity) {
        final ATRewardVideoListener l = listener;
        if (l != null) {
            ATStandIn.post(() -> l.onRewardedVideoAdPlayFailed(AdError.noAd(), null));
        }
    }
}

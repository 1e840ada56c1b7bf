// Stand-in for the unserved GroMore (com.bytedance.msdk) ad SDK: it loads no ad and reports that through the registered callbacks.
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdListener {
    default void onAdClicked() {
    }

    default void onAdShow() {
    }

    default void onAdShowFail(AdError adError) {
    }

    default void onAdSkip() {
    }

    default void onAdDismiss() {
    }
}

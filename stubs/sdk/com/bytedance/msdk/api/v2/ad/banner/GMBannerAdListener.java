// Stand-in for the unserved GroMore (com.bytedance.msdk) ad SDK: it loads no ad and reports that through the registered callbacks.
package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

public interface GMBannerAdListener {
    default void onAdOpened() {
    }

    default void onAdLeftApplication() {
    }

    default void onAdClosed() {
    }

    default void onAdClicked() {
    }

    default void onAdShow() {
    }

    default void onAdShowFail(AdError adError) {
    }
}

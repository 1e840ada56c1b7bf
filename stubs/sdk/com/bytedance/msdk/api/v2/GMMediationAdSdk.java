// Stand-in for the unserved GroMore (com.bytedance.msdk) ad SDK: it loads no ad and reports that through the registered callbacks.
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;

import java.util.List;

/**
 * The stand-in has no remote settings to fetch, so its config counts as loaded: registered config
 * callbacks are answered at once and every ad load then fails with "no ad".
 */
public final class GMMediationAdSdk {
    private static volatile boolean initialized;

    private GMMediationAdSdk() {
    }

    public static void initialize(Context context, GMAdConfig config) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean configLoadSuccess() {
        return true;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (callback != null) {
            callback.configLoad();
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
    }

    public static void preload(Activity activity, List<GMPreloadRequestInfo> requests, int parallelNum,
                               int requestIntervalS) {
        // Nothing to preload without the SDK.
    }

    public static String getSdkVersion() {
        return "stand-in";
    }
}

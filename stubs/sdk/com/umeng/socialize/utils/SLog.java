// Stand-in for the unserved Umeng share SDK (com.umeng.socialize): no platform app is there, so nobody is signed in or shared to; listeners hear onError.
package com.umeng.socialize.utils;

import android.util.Log;

public final class SLog {
    private static final String TAG = "umengsocial";

    private SLog() {
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void E(String message) {
        Log.e(TAG, message);
    }

    public static void I(String message) {
        Log.i(TAG, message);
    }
}

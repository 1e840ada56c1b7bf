// Stand-in for the unserved Umeng share SDK (com.umeng.socialize): no platform app is there, so nobody is signed in or shared to; listeners hear onError.
package com.umeng.socialize.utils;

import android.content.Context;

public final class ContextUtil {
    private static Context context;

    private ContextUtil() {
    }

    public static void setContext(Context value) {
        context = value == null ? null : value.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}

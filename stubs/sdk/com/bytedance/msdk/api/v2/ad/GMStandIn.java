// Stand-in for the unserved GroMore (com.bytedance.msdk) ad SDK: it loads no ad and reports that through the registered callbacks.
package com.bytedance.msdk.api.v2.ad;

import android.os.Handler;
import android.os.Looper;

/** Posts the stand-in's "no ad" answers to the main thread, as the real SDK answers asynchronously. */
public final class GMStandIn {
    private GMStandIn() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}

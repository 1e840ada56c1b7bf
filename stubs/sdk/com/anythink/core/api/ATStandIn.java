// Stand-in for the unserved Anythink (TopOn) ad SDK: it loads no ad and reports that through the registered listener.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

/** Posts the stand-in's "no ad" answers to the main thread, as the real SDK answers asynchronously. */
public final class ATStandIn {
    private ATStandIn() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}

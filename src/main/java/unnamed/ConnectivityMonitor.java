/*
 * Tracks a set of TreeNode2 requests and, through a singleton built from the application context,
 * watches the default network with a ConnectivityManager callback. The type field records which
 * constructor ran. With 1, requests is a weakly keyed set and monitor is a plain HashSet. With 0,
 * requests is a HashSet and monitor is an Editor wrapping a supplier of the ConnectivityManager
 * and a listener. registerCallback records whether the callback went in through isRegistered, and
 * pauseRequests reads that flag to decide whether a cleared request restarts at once or waits in
 * the monitor set.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class ConnectivityMonitor {
    /**
     * Volatile so the double-checked creation in getInstance hands other threads a fully built
     * instance.
     */
    public static volatile ConnectivityMonitor instance;
    public final int type;
    public final Object monitor;
    public final Set requests;
    public boolean isRegistered;

    public ConnectivityMonitor() {
        this.type = 1;
        // Keys are held weakly, so a request nothing else references can drop out of this set.
        this.requests =  Collections.newSetFromMap(new WeakHashMap());
        this.monitor = new HashSet();
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 1:
                return super.toString() + "{numRequests=" + this.requests.size() + ", isPaused=" + this.isRegistered + "}";
            default:
                return super.toString();
        }
    }

    public ConnectivityMonitor(Context context) {
        this.type = 0;
        this.requests = new HashSet();
        com.bumptech.glide.manager.a managerSupplier = new com.bumptech.glide.manager.a(this, context);
        CachingSupplier cachingSupplier = new CachingSupplier(managerSupplier);
        ConnectivityListener listener = new ConnectivityListener(this);
        this.monitor = new Editor(cachingSupplier, listener);

    }

    /**
     * Creates the shared instance at most once, locking on the class only while it is still null;
     * the application context is passed so the singleton keeps no short-lived context alive.
     */
    public static ConnectivityMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (ConnectivityMonitor.class) {
                if (instance == null) {
                    instance = new ConnectivityMonitor(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    /**
     * Returns true for null; otherwise removes the request from both requests and the monitor set
     * (both removals always run) and clears it only if either set held it.
     */
    public final boolean removeRequest(TreeNode2 treeNode2) {
        boolean contains;
        if (treeNode2 == null) {
            return true;
        }
        boolean remove = this.requests.remove(treeNode2);
        if (!((Set) this.monitor).remove(treeNode2) && !remove) {
            contains = false;
        } else {
            contains = true;
        }
        if (contains) {
            treeNode2.clear();
        }
        return contains;
    }

    public final void registerCallback() {
        // Does nothing once registered or while no request is tracked; editor.connected is seeded
        // from the current active network before registering, so it holds a value before the first
        // callback arrives.
        if (!this.isRegistered && !this.requests.isEmpty()) {
            Editor editor = (Editor) ((NetworkMonitor) this.monitor);
            Network activeNetwork = ((ConnectivityManager) ((ValueSupplier) editor.managerSupplier).get()).getActiveNetwork();
            editor.connected = activeNetwork != null;
            boolean registered = false;
            try {
                ((ConnectivityManager) ((ValueSupplier) editor.managerSupplier).get()).registerDefaultNetworkCallback((ConnectivityManager.NetworkCallback) editor.networkCallback);
                registered = true;
            } catch (RuntimeException e) {
                // Level 5 is Log.WARN; a failed registration leaves isRegistered false, so a later
                // call tries again.
                if (Log.isLoggable("ConnectivityMonitor", 5)) {
                    Log.w("ConnectivityMonitor", "Failed to register callback", e);
                }
            }
            this.isRegistered = registered;
        }
    }

    public final void pauseRequests() {

        for (TreeNode2 treeNode2 : (ArrayList<TreeNode2>) HexChars.snapshot(this.requests)) {
            // Complete or already cleared requests are left alone; each other one is cleared, then
            // restarted at once when no callback is registered, or parked in the monitor set when
            // one is.
            if (!treeNode2.isComplete() && !treeNode2.isCleared()) {
                treeNode2.clear();
                if (!this.isRegistered) {
                    treeNode2.begin();
                } else {
                    ((Set) this.monitor).add(treeNode2);
                }
            }
        }
    }
}

/*
 * Re-runs widget work when the clock, date, time zone or locale changes. It injects a
 * WidgetRefresher from the application component once, then launches
 * SystemTimeReceiverContinuation for those four actions and ignores all other actions.
 */
package com.dornenex.yanju.app.beautification.widgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.CoroutineUtils;
import unnamed.ServiceLocator2;
import unnamed.SystemTimeEntryPoint;
import unnamed.SystemTimeReceiverContinuation;
import unnamed.WidgetRefresher;

public final class UserWidgetsSystemTimeReceiver extends BroadcastReceiver {

    public WidgetRefresher widgetUpdater;

    /**
     * Double-checked flag, volatile so that any thread reading true without the lock also sees the
     * injected field.
     */
    public volatile boolean initialized = false;
    public final Object lock = new Object();

    @Override public final void onReceive(Context context, Intent intent) {
        // Injection comes first, so widgetUpdater is set before the coroutine, which receives this
        // receiver, can start.
        injectDependencies(context, intent);
        if (context == null || intent == null) {
            return;
        }

        String action = intent.getAction();
        if (action == null) return;
        switch (action) {
            case Intent.ACTION_TIME_CHANGED: case Intent.ACTION_DATE_CHANGED: case Intent.ACTION_TIMEZONE_CHANGED: case Intent.ACTION_LOCALE_CHANGED:
                CoroutineUtils.launchCoroutine(
                        new SystemTimeReceiverContinuation(this, null));
                return;
            default:
        }
    }

    public final void injectDependencies(Context context, Intent intent) {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    widgetUpdater = (WidgetRefresher) ((ServiceLocator2) (SystemTimeEntryPoint) CoroutineUtils.getComponent(context)).widgetRefresherProvider.get();
                    initialized = true;
                }
            }
        }
    }
}

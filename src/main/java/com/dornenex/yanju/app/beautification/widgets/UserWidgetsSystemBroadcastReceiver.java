/*
 * After boot or after this package is replaced, asks each of the three home-screen widget
 * receivers to redraw. It does this by sending each one an explicit APPWIDGET_UPDATE broadcast
 * that lists its placed widget ids. A class with no placed widgets gets no broadcast.
 */
package com.dornenex.yanju.app.beautification.widgets;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class UserWidgetsSystemBroadcastReceiver extends BroadcastReceiver {

    @Override public final void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }

        String action = intent.getAction();
        if (action == null) return;
        switch (action) {
            case Intent.ACTION_BOOT_COMPLETED:
            case Intent.ACTION_MY_PACKAGE_REPLACED: {
                AppWidgetManager manager = AppWidgetManager.getInstance(context);
                // A null manager ends the receiver without sending anything.
                if (manager == null) {
                    return;
                }
                sendUpdateBroadcast(manager, context, HomeScreenSmallWidget.class);
                sendUpdateBroadcast(manager, context, HomeScreenMediumWidget.class);
                sendUpdateBroadcast(manager, context, HomeScreenLargeWidget.class);
            }
        }
    }

    public static final void sendUpdateBroadcast(AppWidgetManager manager,
                                                 Context packageContext,
                                                 Class clazz) {
        // The component name ties the query to one receiver class, so each class gets only its own
        // ids. For example, two placed small widgets yield a two-element array sent only to
        // HomeScreenSmallWidget.
        ComponentName componentName = new ComponentName(packageContext, clazz);
        int[] widgetIds = manager.getAppWidgetIds(componentName);
        if (widgetIds.length != 0) {
            Intent intent = new Intent(packageContext, clazz)
                    .setAction("android.appwidget.action.APPWIDGET_UPDATE")
                    .putExtra("appWidgetIds", widgetIds);
            packageContext.sendBroadcast(intent);
        }
    }
}

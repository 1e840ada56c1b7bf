/*
 * Handles the two broadcast actions sent for user widgets, each keyed by a long user_widget_id
 * extra that must be nonzero. switch_picture launches a refresh coroutine for that id. pin also
 * needs a nonzero app widget id; it clears the two pinning-request preference keys, launches a
 * coroutine that records the pairing, and shows a toast. The ReceiverBase call runs before the
 * null checks, so it sees every broadcast.
 */
package com.dornenex.yanju.app.beautification.widgets;


import dagger.Lazy;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dornenex.yanju.R;

import unnamed.ObjectUtils;
import unnamed.CoroutineUtils;
import unnamed.ReceiverBase;
import unnamed.WidgetActionRecorder;
import unnamed.WidgetRefreshCoroutine;

public final class UserWidgetsActionsReceiver extends ReceiverBase {

    public Lazy coroutineScope;
    public Lazy appSettings;
    public SharedPreferences preferences;

    /**
     * This is the fallback for missing extras. An id equal to it means no widget was named, and
     * the action is dropped.
     */
    public static final int DEFAULT_ID = 0;

    @Override public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (context == null || intent == null) {
            return;
        }

        String action = intent.getAction();
        if (action == null) return;
        switch (action) {
            case "switch_picture": {
                long widgetId =
                        intent.getLongExtra("user_widget_id", DEFAULT_ID);
                if (widgetId == DEFAULT_ID) {
                    return;
                }
                WidgetRefreshCoroutine coroutine =
                        new WidgetRefreshCoroutine(this, widgetId, null);
                CoroutineUtils.launchCoroutine(coroutine);
                break;
            }
            case "pin": {
                long widgetId =
                        intent.getLongExtra("user_widget_id", DEFAULT_ID);
                int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
                // Both ids are needed to record the pairing. A broadcast missing either one leaves
                // the preferences untouched.
                if (widgetId == DEFAULT_ID || appWidgetId == 0) {
                    return;
                }

                SharedPreferences preferences = this.preferences;
                if (preferences == null) preferences = null;
                SharedPreferences.Editor editor = preferences.edit();
                // Both keys are removed in one editor and written with apply, which updates memory
                // at once and writes to disk in the background.
                editor.remove("request_pinning_user_widget_id");
                editor.remove("request_pinning_user_widget_size");
                editor.apply();

                WidgetActionRecorder recorder = new WidgetActionRecorder(this, widgetId, appWidgetId, null);
                CoroutineUtils.launchCoroutine(recorder);
                ObjectUtils.showToast(R.string.widget_added, context);
                break;
            }
        }
    }
}

/*
 * Thin static wrappers, each forwarding to one Android framework call or one field assignment:
 * bitmap decode option fields, widget pin requests, job work items, exported receiver registration
 * and adaptive icons. None of them keeps state, so the order in which they are called does not
 * matter.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.kwad.sdk.api.loader.DynamicInstallReceiver;

public abstract class ApiCompat {

    /**
     * Resets the field the decoder fills in, so an Options object reused across decodes does not
     * keep the previous image's color space.
     */
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    /**
     * Null leaves the choice of color space to the decoder again.
     */
    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }

    public static void noOpFirst() {
    }

    public static void noOpSecond() {
    }

    /**
     * The boolean result of requestPinAppWidget is dropped, so callers cannot tell whether the pin
     * request was supported.
     */
    public static void requestPinWidget(
            AppWidgetManager appWidgetManager, ComponentName componentName, Bundle args, PendingIntent widgetUpdateCallback) {
        appWidgetManager.requestPinAppWidget(componentName, args, widgetUpdateCallback);
    }

    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    /**
     * The int result code returned by the scheduler is dropped.
     */
    public static void enqueueJobWork(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }


    /**
     * 注册插件安装广播
     */
    public static void registerInstallReceiver(Context context, DynamicInstallReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts sent by other apps reach this receiver; the constant
        // exists from API 33.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static AdaptiveIconDrawable createAdaptiveIcon(Drawable foreground, Drawable background) {
        return new AdaptiveIconDrawable(foreground, background);
    }
}

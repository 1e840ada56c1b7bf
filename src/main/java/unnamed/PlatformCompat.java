/*
 * Static helpers that call Android framework APIs directly. They build a RemoteAction, set
 * battery-not-low and storage-not-low requirements on a JobInfo.Builder, and create a
 * Typeface.Builder from a FileDescriptor; two further methods do nothing.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;

import java.io.FileDescriptor;

public abstract class PlatformCompat {
    public static void noOpInit() {
    }

    public static void noOpLoad() {
    }

    /**
     * RemoteAction, both JobInfo requirements and Typeface.Builder were added in API level 26, so
     * callers must keep older devices from reaching these methods.
     */
    public static RemoteAction createRemoteAction(Icon icon, CharSequence title, CharSequence contentDescription, PendingIntent intent) {

            return new RemoteAction(icon, title, contentDescription, intent);

    }

    public static void setBatteryNotLow(JobInfo.Builder builder, boolean required) {
        // With true, the job waits while the device reports low battery; false removes the
        // requirement.
        builder.setRequiresBatteryNotLow(required);
    }

    public static void setStorageNotLow(JobInfo.Builder builder, boolean required) {
        // With true, the job waits while storage is reported low.
        builder.setRequiresStorageNotLow(required);
    }

    public static Typeface.Builder createTypefaceBuilder(FileDescriptor descriptor) {

            return new Typeface.Builder(descriptor);

    }

}

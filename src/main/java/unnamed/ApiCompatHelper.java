/*
 * Static forwarders that reach ContentInfo.Builder, PackageManager properties and EdgeEffect
 * through one class, so callers never touch those framework types directly. Apart from noOp, each
 * method passes its arguments straight to a single framework call and returns that call's result
 * unchanged. No state is held, so the methods can be called in any order.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ContentInfo;
import android.widget.EdgeEffect;

/**
 * Wrappers around framework calls that need newer API levels.
 */
public abstract class ApiCompatHelper {

    public static void noOp() {}

    public static void setBuilderFlags(
            ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setBuilderSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    public static void setBuilderClip(ContentInfo.Builder builder, ClipData clip) {
        builder.setClip(clip);
    }

    public static void setBuilderLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setBuilderExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    /**
     * Reads the activity-embedding splits property for the given package; NameNotFoundException
     * from the framework is not caught and reaches the caller.
     */
    public static PackageManager.Property getPackageProperty(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        return packageManager.getProperty("android.window.PROPERTY_ACTIVITY_EMBEDDING_SPLITS_ENABLED", packageName);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    /**
     * Starts a builder from an existing ContentInfo, so a caller can change some fields and keep
     * the rest.
     */
    public static ContentInfo.Builder newContentInfoBuilderFrom(
            ContentInfo payload) {
        return new ContentInfo.Builder(payload);
    }

    /**
     * Uses the constructor that takes an AttributeSet, so XML attributes reach the edge effect.
     */
    public static EdgeEffect createEdgeEffect(Context context, AttributeSet attrs) {
        return new EdgeEffect(context, attrs);
    }
}

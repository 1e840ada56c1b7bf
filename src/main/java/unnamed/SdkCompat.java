package unnamed;

import android.content.pm.PackageManager;

import androidx.annotation.RequiresApi;

/**
 * Platform calls that only exist on newer Android versions; callers check the SDK level first.
 */
public final class SdkCompat {
    private SdkCompat() {
    }

    /**
     * Flags for PackageManager.queryIntentActivities on API 33+: MATCH_DEFAULT_ONLY, the same
     * flag the int overload gets on older versions.
     */
    @RequiresApi(33)
    public static PackageManager.ResolveInfoFlags resolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
    }
}

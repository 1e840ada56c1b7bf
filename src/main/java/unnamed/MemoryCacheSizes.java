/*
 * Gathers the inputs for sizing memory caches: the activity manager, a calculator built from the
 * display metrics, and a bitmap pool ratio. The ratio is 4 below API 26 and 1 from API 26 on, and
 * it is set to 0 on low-RAM devices running API 26 or later.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class MemoryCacheSizes {
    public final ActivityManager activityManager;
    public float bitmapPoolSizeRatio;
    public final Context context;
    public final MultiModeCodec sizeCalculator;
    public static final int bitmapPoolScale;

    static {
        int i = 1;
        if (Build.VERSION.SDK_INT < 26) {
            i = 4;
        }
        bitmapPoolScale = i;
    }

    public MemoryCacheSizes(Context context) {
        bitmapPoolSizeRatio = MemoryCacheSizes.bitmapPoolScale;
        this.context = context;
        // "activity" is the string value of Context.ACTIVITY_SERVICE.
        activityManager = (ActivityManager) context.getSystemService("activity");
        sizeCalculator = new MultiModeCodec(2, context.getResources().getDisplayMetrics());
        // Low-RAM status is checked only from API 26, so below that the ratio stays 4 even on a
        // low-RAM device.
        if (Build.VERSION.SDK_INT >= 26 && activityManager.isLowRamDevice()) {
            bitmapPoolSizeRatio = 0.0f;
        }
    }
}

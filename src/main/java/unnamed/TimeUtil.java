/*
 * Converts elapsed nanoseconds to fractional milliseconds.
 */
package unnamed;

import android.os.SystemClock;

public abstract class TimeUtil {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Equals 1e-6. For example, 2,500,000 ns elapsed gives 2.5 ms.
     */
    public static final double NANOS_TO_MILLIS = 1.0d / Math.pow(10.0d, 6.0d);

    // Milliseconds elapsed since a SystemClock.elapsedRealtimeNanos() timestamp.
    public static double elapsedMillisSince(long startNanos) {
        return (SystemClock.elapsedRealtimeNanos() - startNanos) * NANOS_TO_MILLIS;
    }
}

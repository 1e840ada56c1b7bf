/*
 * Marker implementation whose only work is a one-time reflective call to
 * SystemClock.elapsedRealtimeNanos when the class loads.
 */
package unnamed;

import android.os.SystemClock;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class SystemClockNanosHelper implements MarkerInterface {
    /**
     * Shared empty argument array passed to the reflective invoke of that no-argument static
     * method.
     */
    public static final Object[] NO_ARGS;

    // Probes SystemClock.elapsedRealtimeNanos via reflection; the result and any failure are ignored.
    static {
        Class[] parameterTypes = new Class[0];
        NO_ARGS = new Object[0];
        try {
            Method method = SystemClock.class.getMethod("elapsedRealtimeNanos", parameterTypes);
            Object[] objArr = NO_ARGS;
            method.invoke(null, objArr);
        } catch (NoSuchMethodException | RuntimeException | InvocationTargetException | IllegalAccessException unused) {
        }
    }
}

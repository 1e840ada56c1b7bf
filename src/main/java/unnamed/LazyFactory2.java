package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Lazy values with a stored thread-safety mode, and the int/long steps of generated hashCode().
 */
public final class LazyFactory2 {

    private LazyFactory2() {
    }

    /** mode is stored as ordinal plus one: 1 synchronized, 2 publication, 3 none. */
    public static Lazy lazy(int mode, Function0 initializer) {
        LazyThreadSafetyMode threadSafetyMode = mode == 1 ? LazyThreadSafetyMode.SYNCHRONIZED
                : mode == 2 ? LazyThreadSafetyMode.PUBLICATION : LazyThreadSafetyMode.NONE;
        return LazyKt.lazy(threadSafetyMode, initializer);
    }

    public static int combineInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int hashInt(int value, int hash, int factor) {
        return combineInt(value, hash, factor);
    }

    public static int addIntHash(int value, int hash, int factor) {
        return combineInt(value, hash, factor);
    }

    public static int mix(int value, int hash, int factor) {
        return combineInt(value, hash, factor);
    }

    public static int combine(int value, int hash, int factor) {
        return combineInt(value, hash, factor);
    }

    public static int combineLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** The same as lazy(mode, initializer), under the name some view-model lazies call. */
    public static Lazy create(int mode, Function0 initializer) {
        return lazy(mode, initializer);
    }
}

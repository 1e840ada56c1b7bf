package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import net.time4j.base.GregorianMath;

/**
 * Closing with a pending failure, equality and null checks, lazy values and small conversions.
 */
public final class CloseUtils {

    private CloseUtils() {
    }

    /** Closes the stream; a failure while closing is added to cause, or thrown when cause is null. */
    public static void closeQuietly(Closeable closeable, Throwable cause) {
        ObjectUtils.closeFinally(closeable, cause);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean matches(String first, String second) {
        return Objects.equals(first, second);
    }

    public static boolean isSameContent(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }

    public static <T> T checkNotNull(T value) {
        return ObjectUtils.checkNotNull(value);
    }

    public static Lazy lazyValue(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Password bytes for zip decryption: UTF-8, or one byte per char when utf8 is false. */
    public static byte[] encodePassword(char[] password, boolean utf8) {
        if (utf8) {
            return new String(password).getBytes(StandardCharsets.UTF_8);
        }
        byte[] bytes = new byte[password.length];
        for (int i = 0; i < password.length; i++) {
            bytes[i] = (byte) password[i];
        }
        return bytes;
    }

    /** Year, month and day of a modified Julian date, packed as (year << 32) | (month << 16) | day. */
    public static long packedDateFromMjd(long mjd) {
        return GregorianMath.toPackedDate(mjd);
    }

    public static boolean isContextFixDisabled(Context context) {
        return ObjectUtils.isGetContextFixDisabled(context);
    }

    public static boolean isHiltWrapperContext(Context context) {
        return ObjectUtils.isGetContextFixDisabled(context);
    }

    public static boolean isValidContext(Context context) {
        return ObjectUtils.isGetContextFixDisabled(context);
    }

    public static boolean shouldWrapContext(Context context) {
        return ObjectUtils.isGetContextFixDisabled(context);
    }

    /** Unsynchronized lazy value (the owner lazy of a viewModels() delegate). */
    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer);
    }

    /** Removes every preference whose key starts with prefix (the per-category has-more flags). */
    public static void clearFlag(android.content.SharedPreferences preferences, String prefix) {
        android.content.SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith(prefix)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    /** The adapter's reading of json; a JSON null is an error. */
    public static <T> T fromJson(com.squareup.moshi.JsonAdapter<T> adapter, String json) throws java.io.IOException {
        T value = adapter.fromJson(json);
        if (value == null) {
            throw new com.squareup.moshi.JsonDataException("Expected a value but was null");
        }
        return value;
    }

    /** Shows a short toast with the string resource (upload / feedback / report / pro results). */
    public static void showToast(int resId, Context context) {
        ObjectUtils.showToast(resId, context);
    }
}

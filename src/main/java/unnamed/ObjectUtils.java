package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import dagger.hilt.android.flags.FragmentGetContextFix;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

/**
 * Small static helpers shared across the app: null-safe equality, precondition checks, preference
 * reads, toasts, the Hilt fragment context flag and the channel block of the installed APK.
 */
public final class ObjectUtils {

    /** Id of the APK Signing Block entry that carries the channel JSON. */
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean f(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** DiffUtil content checks: the items are data classes, so equals compares every field. */
    public static boolean contentsEqual(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }

    public static boolean isSameContent(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }

    public static boolean equalsSafe(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    /** Reads a string preference; a missing or null value gives the default. */
    public static String getString(SharedPreferences preferences, String key, String defaultValue) {
        String value = preferences.getString(key, defaultValue);
        return value == null ? defaultValue : value;
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Integer system property in [min, max], or the default when it is not set. */
    public static long systemInt(String name, int defaultValue, int min, int max) {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < min || parsed > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsed + "'");
        }
        return parsed;
    }

    // Hilt fragments ask whether getContext() may keep returning the wrapped context after detach.
    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isContextFixDisabled(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isContextReady(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isDirectBootContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isHiltContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean needsContextFix(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean shouldDisableGetContextFix(Context context) {
        return isGetContextFixDisabled(context);
    }

    /**
     * Returns the channel JSON stored in the APK Signing Block of the given APK, or null when the
     * file has no signing block or no channel entry.
     */
    public static String readChannelJson(File apkFile) {
        try (RandomAccessFile file = new RandomAccessFile(apkFile, "r")) {
            long length = file.length();
            // End of central directory: 22 bytes plus a comment of at most 65535 bytes.
            long eocd = -1;
            for (long pos = length - 22; pos >= Math.max(0, length - 22 - 65535); pos--) {
                file.seek(pos);
                if (Integer.reverseBytes(file.readInt()) == 0x06054b50) {
                    eocd = pos;
                    break;
                }
            }
            if (eocd < 0) {
                return null;
            }
            file.seek(eocd + 16);
            long centralDirectory = Integer.toUnsignedLong(Integer.reverseBytes(file.readInt()));
            if (centralDirectory < 32) {
                return null;
            }
            // The block ends with its size (8 bytes) and the magic "APK Sig Block 42" (16 bytes).
            file.seek(centralDirectory - 24);
            byte[] footer = new byte[24];
            file.readFully(footer);
            ByteBuffer footerBuffer = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN);
            long blockSize = footerBuffer.getLong(0);
            if (!"APK Sig Block 42".equals(new String(footer, 8, 16, StandardCharsets.US_ASCII))
                    || blockSize < 24 || blockSize > centralDirectory - 8) {
                return null;
            }
            long pairsStart = centralDirectory - blockSize;
            long pairsEnd = centralDirectory - 24;
            long pos = pairsStart;
            while (pos + 12 <= pairsEnd) {
                file.seek(pos);
                long pairLength = Long.reverseBytes(file.readLong());
                int id = Integer.reverseBytes(file.readInt());
                if (pairLength < 4 || pos + 8 + pairLength > pairsEnd) {
                    return null;
                }
                if (id == CHANNEL_BLOCK_ID) {
                    byte[] value = new byte[(int) (pairLength - 4)];
                    file.readFully(value);
                    return new String(value, StandardCharsets.UTF_8);
                }
                pos += 8 + pairLength;
            }
            return null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Shows a short toast with the string resource (ads). */
    public static void showToast(int resId, Context context) {
        showToast(context, context.getString(resId));
    }

    /** A short toast with the string resource, not yet shown (ads). */
    public static android.widget.Toast makeToast(Context context, int resId) {
        return android.widget.Toast.makeText(context, resId, android.widget.Toast.LENGTH_SHORT);
    }

    /** A short toast with the text, not yet shown (ads). */
    public static android.widget.Toast makeToast(Context context, CharSequence text) {
        return android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT);
    }

    /** A synchronized kotlin.Lazy over the initializer (the view-model owner lazies). */
    public static kotlin.Lazy lazy(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /** A fixed-size list view of the array (kotlin's listOf / java.util.Arrays.asList). */
    @SafeVarargs
    public static <T> java.util.List<T> asList(T... items) {
        return java.util.Arrays.asList(items);
    }

    /** Navigates to the destination with the arguments and the default animations. */
    public static void navigateTo(androidx.navigation.NavController navController, int destinationId, android.os.Bundle arguments) {
        androidx.navigation.NavOptions options = new androidx.navigation.NavOptions.Builder()
                .setEnterAnim(androidx.navigation.ui.R.animator.nav_default_enter_anim)
                .setExitAnim(androidx.navigation.ui.R.animator.nav_default_exit_anim)
                .setPopEnterAnim(androidx.navigation.ui.R.animator.nav_default_pop_enter_anim)
                .setPopExitAnim(androidx.navigation.ui.R.animator.nav_default_pop_exit_anim)
                .build();
        navController.navigate(destinationId, arguments, options);
    }

    /** kotlin's listOf over the array: a fixed-size list of the items, in order. */
    public static <T> java.util.List<T> listOf(T[] items) {
        return java.util.Arrays.asList(items);
    }

    /** The list adapter's reading of json; a JSON null is an error. */
    public static <T> java.util.List<T> parseList(com.squareup.moshi.JsonAdapter<java.util.List<T>> adapter, String json)
            throws IOException {
        java.util.List<T> list = adapter.fromJson(json);
        if (list == null) {
            throw new com.squareup.moshi.JsonDataException("Expected a list but was null");
        }
        return list;
    }

    /** Shows the string resource as a short toast (the same as showToast(resId, context)). */
    public static void toast(int resId, Context context) {
        showToast(resId, context);
    }

    /** A short toast with the given text (CoroutineUtilsKt.showMessage). */
    public static void showMessage(Context context, String text) {
        CoroutineUtilsKt.showMessage(context, text);
    }
}

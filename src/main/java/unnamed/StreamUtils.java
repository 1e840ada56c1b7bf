package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Byte and stream helpers of the HTTP code (as OkHttp's internal Util has them).
 */
public final class StreamUtils {
    /** The shared empty byte array. */
    public static final byte[] EMPTY = new byte[0];
    /** The same empty byte array under the name the suffix lookup reads. */
    public static final byte[] BYTES = EMPTY;

    private StreamUtils() {
    }

    /** Closes closeable, ignoring any exception except RuntimeExceptions. */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    /** An unmodifiable copy of the given elements. */
    public static List immutableListOf(Object[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }

    /** An unmodifiable copy of list. */
    public static List toImmutableList(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}

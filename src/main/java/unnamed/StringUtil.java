package unnamed;

/**
 * String building for messages.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** prefix followed by String.valueOf(value). */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}

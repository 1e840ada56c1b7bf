package unnamed;

/**
 * Small text helpers used by toString() methods, preference keys and token switches.
 */
public final class ToStringHelper {

    private ToStringHelper() {
    }

    /** The capacity only sizes the builder; the text is returned as given. */
    public static String adapterName(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Preference keys are the prefix directly followed by the id, e.g. "has_more_home_stickers42". */
    public static String keyFor(String prefix, long id) {
        return prefix + id;
    }

    /** The switch index of a JSON token is its ordinal (BEGIN_ARRAY 0 ... NUMBER 6 ...). */
    public static int tokenTypeIndex(Enum<?> token) {
        return token.ordinal();
    }
}

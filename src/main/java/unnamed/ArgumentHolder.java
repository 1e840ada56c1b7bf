package unnamed;

/**
 * String building helpers used by toString() methods and messages, and the factory for the
 * singleton component's non-cached providers.
 */
public final class ArgumentHolder {

    private ArgumentHolder() {
    }

    /**
     * Builds the app component's providers; the component sets it when its class is loaded, so
     * these string helpers do not depend on the whole dependency graph.
     */
    public static java.util.function.BiFunction<Object, Integer, dagger.internal.Provider> providerFactory;

    /** A provider of the singleton component that builds a new object on every get(). */
    public static dagger.internal.Provider create(Object locator, int index) {
        return providerFactory.apply(locator, index);
    }

    // The int arguments give the length of the finished text; they only size the builder.
    public static String buildString(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    public static String describe(int capacity, String text) {
        return buildString(capacity, text);
    }

    public static String withCapacity(int capacity, String text) {
        return buildString(capacity, text);
    }

    public static String append(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return append(builder, value, suffix);
    }

    public static String appendTail(StringBuilder builder, String value, String suffix) {
        return append(builder, value, suffix);
    }

    public static String appendWithSuffix(StringBuilder builder, String value, String suffix) {
        return append(builder, value, suffix);
    }

    public static String build(StringBuilder builder, String value, String suffix) {
        return append(builder, value, suffix);
    }

    public static String finishString(StringBuilder builder, String value, String suffix) {
        return append(builder, value, suffix);
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static String concat(String prefix, String suffix) {
        return prefix + suffix;
    }

    public static StringBuilder of(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** Enum constants are stored as their ordinal plus one; this gives the ordinal back. */
    public static int ordinalOf(int stored) {
        return stored - 1;
    }

    /** The switch index of a JSON token: its ordinal (BEGIN_ARRAY 0, BEGIN_OBJECT 2, STRING 5 ...). */
    public static int typeIndex(Enum<?> token) {
        return token.ordinal();
    }
}

package unnamed;

/**
 * Builds a text in a builder of the given capacity.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static String build(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }
}

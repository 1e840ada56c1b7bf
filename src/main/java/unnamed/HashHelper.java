package unnamed;

/**
 * Data-class hashCode step for a String field: (hash + field hash) * factor, a null field counting 0.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int hashString(String value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}

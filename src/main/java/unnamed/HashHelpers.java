package unnamed;

/**
 * Data-class hashCode step for a nullable String field (same rule as HashHelper.hashString).
 */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int combine(String value, int hash, int factor) {
        return HashHelper.hashString(value, hash, factor);
    }
}

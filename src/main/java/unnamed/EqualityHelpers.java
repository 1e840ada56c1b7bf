package unnamed;

/**
 * Null-safe equality used by data-class equals (see ObjectUtils.areEqual).
 */
public final class EqualityHelpers {
    private EqualityHelpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        return ObjectUtils.areEqual(first, second);
    }
}

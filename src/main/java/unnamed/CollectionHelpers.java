package unnamed;

/**
 * Presizing helper of the list adapters; the same rule as CollectionUtils.collectionSizeOrDefault.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** The size when iterable is a Collection, else 10. */
    public static int collectionSizeOrDefault(Iterable iterable) {
        return CollectionUtils.collectionSizeOrDefault(iterable);
    }
}

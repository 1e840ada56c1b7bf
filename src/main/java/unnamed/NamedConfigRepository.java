package unnamed;

import java.util.Collection;

/**
 * Collection size helper of the discover navigation (kotlin's collectionSizeOrDefault): the size
 * of a collection, or 10 for any other iterable, to presize the list mapped from it.
 */
public final class NamedConfigRepository {
    private NamedConfigRepository() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}

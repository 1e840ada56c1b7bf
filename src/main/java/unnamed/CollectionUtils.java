package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * List helpers in the form the Kotlin standard library gives them (getOrNull, firstOrNull,
 * first, collectionSizeOrDefault).
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The element at index, or null when index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** The first element, or null for an empty list. */
    public static Object firstElement(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The first element; an empty list throws NoSuchElementException. */
    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** The size when iterable is a Collection, else 10 (a guess for presizing). */
    public static int collectionSizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}

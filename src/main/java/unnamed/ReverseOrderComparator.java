/*
 * Singleton comparator that puts Comparable values in descending order by comparing b to a.
 */
package unnamed;

import java.util.Comparator;

public final class ReverseOrderComparator implements Comparator {
    public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

    @Override
    public final int compare(Object a, Object b) {
        return ((Comparable) b).compareTo((Comparable) a);
    }

    @Override
    public final Comparator reversed() {
        // Reversing descending order gives NaturalOrderComparator's instance.
        return NaturalOrderComparator.INSTANCE;
    }
}

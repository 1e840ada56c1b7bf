/*
 * View of a range of an AbstractList2 that maps each index onto the source list without copying
 * it.
 */
package unnamed;

import java.util.RandomAccess;

public final class SubList<T> extends AbstractList2<T> implements RandomAccess {
    public final AbstractList2<T> source;
    public final int fromIndex;
    public final int size;

    public SubList(AbstractList2<T> source, int fromIndex, int toIndex) {
        this.source = source;
        this.fromIndex = fromIndex;
        // The range is passed to checkRangeIndexes against the source size before size is stored;
        // size is then fixed, so later changes in the source's length do not resize the view.
        AbstractListCompanion.checkRangeIndexes(fromIndex, toIndex, source.size());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final T get(int index) {
        AbstractListCompanion.checkElementIndex(index, size);
        // Offsets into the source, e.g. fromIndex 2 and toIndex 5 give a size of 3, and get(1)
        // reads source index 3.
        return source.get(fromIndex + index);
    }
}

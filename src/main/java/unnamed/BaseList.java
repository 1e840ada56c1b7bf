/*
 * Abstract mutable list base that routes size() to getCount() and remove(int) to removeAt(), so
 * subclasses implement those two plus element access.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class BaseList extends AbstractList implements List, kotlin.jvm.internal.markers.KMutableList {
    public abstract int getCount();

    public abstract Object removeAt(int position);

    @Override 
    public final Object remove(int i) {
        return removeAt(i);
    }

    @Override 
    public final int size() {
        return getCount();
    }
}

package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractSizedSet<T extends Object>
        extends AbstractSet<T> implements Set<T>, MappedMarker {

    /**
     * Subclasses supply the count; size() is final and always delegates here.
     */
    public abstract int count();

    @Override
    public final int size() {
        return this.count();
    }
}

/*
 * Abstract set whose final size() returns count(), so subclasses report their element count only
 * through count().
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractSizedSet<T extends Object>
        extends AbstractSet<T> implements Set<T>, kotlin.jvm.internal.markers.KMappedMarker {

    public abstract int count();

    @Override
    public final int size() {
        return this.count();
    }
}

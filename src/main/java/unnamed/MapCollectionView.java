/*
 * For kinds 0 and 1, lookups, removals and clear go straight to the backing MapBase, so changing
 * the view changes the map, and size reads the map's size field directly. For kind 2, clear,
 * contains and remove fall back to AbstractSet's defaults, which walk the ReverseArrayIterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

// Set view over a map's entries (kind 0), a map's keys (kind 1) or a list source (kind 2).
public final class MapCollectionView extends AbstractSet {
    public int kind;
    public final Object source;

    public MapCollectionView(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public MapCollectionView(ListSource list) {
        this(2, list);
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                ((MapBase) source).clear();
                break;
            case 1:
                ((MapBase) source).clear();
                break;
            default:
                super.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object o) {
        switch (kind) {
            case 0:
                // Kind 0: only a Map.Entry that findByEntry matches to a node counts as present.
                // Any other object returns false instead of throwing.
                if (o instanceof Map.Entry) {
                    if (((MapBase) source).findByEntry((Map.Entry) o) != null) {
                        return true;
                    }
                }
                return false;
            case 1:
                if (((MapBase) source).containsKey(o)) {
                    return true;
                }
                return false;
            default:
                return super.contains(o);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new MapIterator(this);
            case 1:
                return new MapIterator(this, 0);
            default:
                return new ReverseArrayIterator((ListSource) source);
        }
    }

    @Override
    public final boolean remove(Object o) {
        MapNode node;
        switch (kind) {
            case 0:
                // If the object is not an entry, or no node matches, false is returned and the map
                // is left untouched. A match removes exactly that node.
                if (!(o instanceof Map.Entry) || (node = ((MapBase) source).findByEntry((Map.Entry) o)) == null) {
                    return false;
                }
                ((MapBase) source).removeNode(node, true);
                return true;
            case 1:
                MapBase map = ((MapBase) source);
                node = null;
                // Kind 1: null is never looked up, so remove(null) returns false. A key of the
                // wrong type makes find throw ClassCastException, which is swallowed and also
                // gives false.
                if (o != null) {
                    try {
                        node = map.find(o, false);
                    } catch (ClassCastException e) {
                    }
                }
                if (node != null) {
                    ((MapBase) source).removeNode(node, true);
                }
                return node != null;
            default:
                // AbstractCollection's remove searches with the iterator and removes through it.
                return super.remove(o);
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                return ((MapBase) source).size;
            case 1:
                return ((MapBase) source).size;
            default:
                // Kind 2 reads the size field of the ListSource, not a count of what the iterator
                // yields.
                return ((ListSource) source).size;
        }
    }
}

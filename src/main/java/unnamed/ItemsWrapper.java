/*
 * Holds a list in one public final field; the constructor accepts only an ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemsWrapper {
    public final List items;

    public ItemsWrapper(ArrayList arrayList) {
        this.items = arrayList;
    }
}

/*
 * Iterable over one of eight shared default collections, chosen by category number; each call to
 * iterator() starts a new pass over the chosen collection.
 */
package unnamed;

import java.util.Iterator;

public final class CategoryIterable implements Iterable {

    // Categories outside 1..7 fall back to 0
    public CategoryIterable(int category, int i) {
        // The second argument is ignored; for example, category 9 becomes 0.
        this(category >= 1 && category <= 7 ? category : 0);
    }

    @Override
    public final Iterator iterator() {
        // Category 7 and any other value not listed use fallbackProviders. With the one-argument
        // constructor, such values (for example 9) can reach this default case.
        switch (category) {
            case 0:
                return DefaultElements.defaultList.iterator();
            case 1:
                return ProviderSets.initialProviders.iterator();
            case 2:
                return DefaultInterceptors.defaultSet.iterator();
            case 3:
                return DefaultElements.defaultSet.iterator();
            case 4:
                return DefaultInterceptors.unmodifiableDefaultList.iterator();
            case 5:
                return DefaultInterceptors.defaultList.iterator();
            case 6:
                return ProviderSets.cachedProviders.iterator();
            default:
                return ProviderSets.fallbackProviders.iterator();
        }
    }

    public int category;

    /**
     * Stores category unchecked, unlike the two-argument constructor.
     */
    public CategoryIterable(int category) {
        this.category = category;
    }

}

package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;

/**
 * The FastAdapter item list used across the home screens (banner rows, category rows, upload
 * images, pager footers).
 */
public class HomeWallpaperCategoryItemHolder<Item extends IItem<? extends RecyclerView.ViewHolder>> extends ModelItemAdapter<Item> {

    /** Appends header rows. */
    @SafeVarargs
    public final void addHeaders(Item... headers) {
        add(headers);
    }

    /** The items the given models become through this list's interceptor. */
    public final java.util.List<Item> toItems(java.util.List<? extends Item> models) {
        return intercept(models);
    }

    /** Replaces the items; resetFilter drops the current filter first. */
    public final void update(java.util.List<? extends Item> items, boolean resetFilter) {
        set(items, resetFilter, null);
    }

    /** toItems under the name the face banner observer calls it by. */
    public final java.util.List<Item> buildItems(java.util.List<? extends Item> models) {
        return toItems(models);
    }

    /** update under the name the face banner observer calls it by. */
    public final void submitItems(java.util.List<? extends Item> items, boolean resetFilter) {
        update(items, resetFilter);
    }
}

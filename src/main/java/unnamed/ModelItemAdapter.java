package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

/**
 * A FastAdapter ItemAdapter read with list-style names: getItemCount and getItem are the
 * adapter's own item count and item at a local position.
 */
public class ModelItemAdapter<Item extends IItem<? extends RecyclerView.ViewHolder>> extends ItemAdapter<Item> {

    /** The number of items in this adapter (not in the whole FastAdapter). */
    public final int getItemCount() {
        return getAdapterItemCount();
    }

    /** The item at the given position of this adapter. */
    public final Item getItem(int position) {
        return getAdapterItem(position);
    }
}

package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;

/**
 * The app's FastAdapter list items (BindingItem and BaseStableItem subclasses): a FastAdapter
 * IItem, so click hooks and diff callbacks can tell them from other tags.
 */
public interface AdapterItem<VH extends RecyclerView.ViewHolder> extends IItem<VH> {
}

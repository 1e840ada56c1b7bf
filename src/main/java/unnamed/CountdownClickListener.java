package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

/**
 * A FastAdapter click hook on a view of a list item (FastAdapter's ClickEventHook): onBind picks
 * the view, onClick gets the click with the item and its position.
 */
public abstract class CountdownClickListener<Item extends IItem<? extends RecyclerView.ViewHolder>> extends ClickEventHook<Item> {
}

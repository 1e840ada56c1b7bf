package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItemVHFactory;

/**
 * A list item that builds its own view holder. FastAdapter registers items that are an
 * IItemVHFactory as the factory of their type and asks them for holders through getViewHolder.
 */
public interface ViewHolderFactory extends IItemVHFactory<RecyclerView.ViewHolder> {

    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    @Override
    default RecyclerView.ViewHolder getViewHolder(ViewGroup parent) {
        return onCreateViewHolder(parent);
    }
}

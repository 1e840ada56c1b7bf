package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;

import kotlin.jvm.functions.Function4;

/**
 * The click hook on a whole item view: reports the click to the FastAdapter's item click listener
 * (view, adapter of the item, item, position), as a click on the row itself does.
 */
public class ItemClickEventHook extends CountdownClickListener<IItem<? extends RecyclerView.ViewHolder>> {

    @Override
    public View onBind(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.itemView;
    }

    @Override
    public void onClick(View view, int position, FastAdapter<IItem<? extends RecyclerView.ViewHolder>> fastAdapter,
            IItem<? extends RecyclerView.ViewHolder> item) {
        IAdapter adapter = fastAdapter.getAdapter(position);
        Function4 listener = fastAdapter.getOnClickListener();
        // Without an adapter at that position or a listener the click is not reported.
        if (adapter != null && listener != null) {
            listener.invoke(view, adapter, item, Integer.valueOf(position));
        }
    }
}

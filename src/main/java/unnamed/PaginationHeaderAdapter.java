/*
 * Adapter that always shows a single blank item whose view type is the view_pagination resource
 * id; its view carries no content, so binding changes nothing.
 */
package unnamed;

import com.dornenex.yanju.R;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.base.ui.PaginationHeaderAdapter$ViewHolder;

public final class PaginationHeaderAdapter extends RecyclerView.Adapter {
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = new View(parent.getContext());
        // -2 is WRAP_CONTENT in both directions; the 1-pixel minimum keeps the empty view from
        // measuring to zero size.
        view.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        view.setMinimumWidth(1);
        view.setMinimumHeight(1);
        return new PaginationHeaderAdapter$ViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final int getItemViewType(int i) {
        return R.id.view_pagination;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaginationHeaderAdapter$ViewHolder headerHolder = (PaginationHeaderAdapter$ViewHolder) holder;
    }
}

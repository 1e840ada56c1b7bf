/*
 * RecyclerView adapter that always shows exactly one item: an empty, full-width View with a
 * minimum height of one pixel, held in a HomePaginationHeaderAdapter$ViewHolder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.HomePaginationHeaderAdapter$ViewHolder;

public final class PaginationHeaderAdapter2 extends RecyclerView.Adapter {

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // The same constant is returned for the single position, so onCreateViewHolder can ignore
        // its type argument.
        return 2131427740;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast is the only work done here; there is no content to bind into the placeholder
        // view.
        HomePaginationHeaderAdapter$ViewHolder holder = (HomePaginationHeaderAdapter$ViewHolder) viewHolder;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View view = new View(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. A minimum height of 1 keeps
        // the row from collapsing to zero.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        view.setMinimumHeight(1);
        return new HomePaginationHeaderAdapter$ViewHolder(view);
    }
}

/*
 * Lists the backgrounds of one category as paged thumbnails and reports each tap with the item and
 * its position. Each holder gets a single click listener when it is created. That listener
 * resolves the item from the holder's current adapter position, so a stale bind position is never
 * used. Binding only loads the thumbnail with Glide, so the listener and the bind share nothing
 * but getItem.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.background.HomeBackgroundCategoryItemAdapter$1;
import com.dornenex.yanju.app.home.background.HomeBackgroundCategoryItemAdapter$ViewHolder;
import com.dornenex.yanju.app.home.databinding.ListItemHomeAvatarCategoryItemBinding;
import com.dornenex.yanju.domain.utils.pagination.PaginationListAdapter;

import kotlin.jvm.functions.Function0;
public final class HomeBackgroundCategoryItemAdapter extends PaginationListAdapter {

    /**
     * Called with the tapped BackgroundItem and its adapter position. The constructor stores a
     * CategoryItemClickHandler here, so that type has to be assignable to Function2.
     */
    public final Function2 onItemClick;

    public HomeBackgroundCategoryItemAdapter(Function0 fn,
                                 CategoryItemClickHandler onItemClick) {
        // fn is the load-more callback, passed on to PaginationListAdapter unchanged.
        super(10, fn, new HomeBackgroundCategoryItemAdapter$1());
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemHomeAvatarCategoryItemBinding binding = ListItemHomeAvatarCategoryItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent);
        HomeBackgroundCategoryItemAdapter$ViewHolder holder = new HomeBackgroundCategoryItemAdapter$ViewHolder(binding);
        // The position is read at click time, because the position passed to onBindViewHolder can
        // be stale after list changes.
        holder.binding.rootLayout.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            BackgroundItem item = (BackgroundItem) getItem(position);
            // Null items are ignored, so a click on one does nothing.
            if (item != null){
                // The position is re-read from the holder on the same tap, so it is the same
                // current position the item was fetched with.
                onItemClick.invoke(item, holder.getBindingAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BackgroundItem item = (BackgroundItem) getItem(position);
        // The cast holds because onCreateViewHolder only builds this holder type.
        HomeBackgroundCategoryItemAdapter$ViewHolder viewHolder = (HomeBackgroundCategoryItemAdapter$ViewHolder) holder;
        ListItemHomeAvatarCategoryItemBinding binding = viewHolder.binding;
        // A null item is bound with a null url rather than skipped.
        com.bumptech.glide.Glide.with(binding.avatarImage)
                .load(item == null ? null : item.thumbnailImageUrl)
                .apply(GlideOptions.defaultOptions())
                .into(binding.avatarImage);
    }
}

/*
 * Paged RecyclerView adapter that shows a thumbnail for each background item. The base
 * PaginationListAdapter receives onLoadData and a HomeBackgroundItemAdapter$1 instance;
 * onCreateViewHolder inflates a row binding and attaches one click listener per holder, and
 * onBindViewHolder loads the item's thumbnail URL into the row's image with Glide and the shared
 * default options.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.background.HomeBackgroundItemAdapter$1;
import com.dornenex.yanju.app.home.background.HomeBackgroundItemAdapter$ViewHolder;
import com.dornenex.yanju.app.home.databinding.ListItemHomeAvatarItemBinding;
import com.dornenex.yanju.domain.utils.pagination.PaginationListAdapter;

import kotlin.jvm.functions.Function0;
public final class HomeBackgroundItemAdapter extends PaginationListAdapter {
    /**
     * Called with the clicked item and its position.
     */
    public final Function2 onItemClick;

    public HomeBackgroundItemAdapter(Function0 onLoadData, Function2 onItemClick) {
        super(10, onLoadData, new HomeBackgroundItemAdapter$1());
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeBackgroundItemAdapter$ViewHolder viewHolder = (HomeBackgroundItemAdapter$ViewHolder) holder;
        // getItem can return null; Glide is then given a null model, which still replaces the
        // request on the view, so a recycled row does not keep its old thumbnail.
        BackgroundItem backgroundItem = (BackgroundItem) this.getItem(position);
        ListItemHomeAvatarItemBinding binding = viewHolder.binding;
        com.bumptech.glide.Glide.with(binding.avatarImage).load(backgroundItem != null ? backgroundItem.thumbnailImageUrl : null)
                .apply(GlideOptions.defaultOptions()).into(binding.avatarImage);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final HomeBackgroundItemAdapter$ViewHolder holder = new HomeBackgroundItemAdapter$ViewHolder(
                ListItemHomeAvatarItemBinding.inflate(inflater, parent)
        );
        // The listener is set once per holder rather than on each bind, and it receives this
        // adapter and the holder instead of an item, since a holder is reused for different
        // positions.
        holder.binding.rootView.setOnClickListener(new ClickDispatcher2(13, this, holder));
        return holder;
    }
}

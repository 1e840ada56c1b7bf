package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.dornenex.yanju.R;
import com.dornenex.yanju.app.home.databinding.ListItemHomeSearchStickerBinding;
import com.dornenex.yanju.app.home.search.HomeSearchStickerAdapter$1;
import com.dornenex.yanju.app.home.search.HomeSearchStickerAdapter$ViewHolder;
import com.dornenex.yanju.domain.utils.pagination.PaginationListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Paged adapter for the sticker tab of the search results: one grid cell per StickerImageItem
 * showing its thumbnail. Clicks report (item, position) through onItemClick.
 */
public final class SearchStickerAdapter extends PaginationListAdapter {
    public final Function2 onItemClick;

    public SearchStickerAdapter(Function0 loadMore, Function2 onItemClick) {
        super(10, loadMore, new HomeSearchStickerAdapter$1());
        this.onItemClick = onItemClick;
    }

    // Single view type: the row layout's resource id (the search grid gives it two of six spans).
    @Override
    public final int getItemViewType(int position) {
        return R.layout.list_item_home_search_sticker;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HomeSearchStickerAdapter$ViewHolder holder = (HomeSearchStickerAdapter$ViewHolder) viewHolder;
        // A null item still gets a request with a null URL, so a recycled cell drops its old image.
        StickerImageItem item = (StickerImageItem) getItem(position);
        ListItemHomeSearchStickerBinding binding = holder.binding;
        Glide.with(binding.imageView).load(item != null ? item.imageUrl : null).apply(GlideOptions.defaultOptions())
                .into(binding.imageView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeSearchStickerAdapter$ViewHolder holder = new HomeSearchStickerAdapter$ViewHolder(inflateRow(parent));
        // Attached once per holder; the item is looked up from the holder's position at click time.
        holder.binding.rootLayout.setOnClickListener(new ClickDispatcher2(17, this, holder));
        return holder;
    }

    private static ListItemHomeSearchStickerBinding inflateRow(ViewGroup parent) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_home_search_sticker, parent, false);
        com.google.android.material.imageview.ShapeableImageView image = ViewBindings.findChildViewById(root, R.id.image_view);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.image_view)));
        }
        return new ListItemHomeSearchStickerBinding((ConstraintLayout) root, image);
    }
}

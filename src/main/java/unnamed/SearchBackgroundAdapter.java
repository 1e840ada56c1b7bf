package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dornenex.yanju.R;
import com.dornenex.yanju.app.home.databinding.ListItemHomeAvatarCategoryItemBinding;
import com.dornenex.yanju.app.home.search.HomeSearchBackgroundAdapter$1;
import com.dornenex.yanju.app.home.search.HomeSearchBackgroundAdapter$ViewHolder;
import com.dornenex.yanju.domain.utils.pagination.PaginationListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Paged adapter for the background tab of the search results: one grid cell per BackgroundItem
 * showing its thumbnail. The cells use the avatar category item row (same layout as the background
 * item row). Clicks report (item, position) through onItemClick.
 */
public final class SearchBackgroundAdapter extends PaginationListAdapter {
    public final Function2 onItemClick;

    public SearchBackgroundAdapter(Function0 loadMore, Function2 onItemClick) {
        super(10, loadMore, new HomeSearchBackgroundAdapter$1());
        this.onItemClick = onItemClick;
    }

    // Single view type: the background row layout's id (the search grid gives it three of six spans).
    @Override
    public final int getItemViewType(int position) {
        return R.layout.list_item_home_background_item;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HomeSearchBackgroundAdapter$ViewHolder holder = (HomeSearchBackgroundAdapter$ViewHolder) viewHolder;
        // A null item still gets a request with a null URL, so a recycled cell drops its old image.
        BackgroundItem item = (BackgroundItem) getItem(position);
        ListItemHomeAvatarCategoryItemBinding binding = holder.binding;
        Glide.with(binding.avatarImage).load(item != null ? item.thumbnailImageUrl : null)
                .apply(GlideOptions.defaultOptions()).into(binding.avatarImage);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeSearchBackgroundAdapter$ViewHolder holder = new HomeSearchBackgroundAdapter$ViewHolder(
                ListItemHomeAvatarCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        // Attached once per holder; the item is looked up from the holder's position at click time.
        holder.binding.rootLayout.setOnClickListener(new ClickDispatcher2(15, this, holder));
        return holder;
    }
}

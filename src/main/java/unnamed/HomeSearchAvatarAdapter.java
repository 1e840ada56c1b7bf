/*
 * Paged RecyclerView adapter that shows search-result avatars as thumbnails. Each row is inflated
 * from one item binding and gets a click listener built from this adapter and its holder. Binding
 * a row loads the item's thumbnail URL with Glide into the image view.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dornenex.yanju.app.home.databinding.ListItemHomeAvatarCategoryItemBinding;
import com.dornenex.yanju.app.home.search.HomeSearchAvatarAdapter$1;
import com.dornenex.yanju.app.home.search.HomeSearchAvatarAdapter$ViewHolder;
import com.dornenex.yanju.domain.utils.pagination.PaginationListAdapter;

import kotlin.jvm.functions.Function0;
public final class HomeSearchAvatarAdapter extends PaginationListAdapter {
    public final Function2 onSelect;

    public HomeSearchAvatarAdapter(Function0 function0, AvatarSelectCallback onSelect) {
        super(10, function0, new HomeSearchAvatarAdapter$1());
        this.onSelect = onSelect;
    }

    // Single view type: the item layout's resource id.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        return 2131427731;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HomeSearchAvatarAdapter$ViewHolder homeSearchAvatarAdapter$ViewHolder = (HomeSearchAvatarAdapter$ViewHolder) viewHolder;
        // A null item passes a null URL to Glide instead of throwing, so the position still binds.
        HomeAvatarEntity homeAvatarEntity = (HomeAvatarEntity) getItem(i);
        ListItemHomeAvatarCategoryItemBinding binding = homeSearchAvatarAdapter$ViewHolder.binding;
        // Loading into the same view on every bind lets Glide replace any request left over from
        // that view's earlier item.
        Glide.with(binding.avatarImage).load(homeAvatarEntity != null ? homeAvatarEntity.thumbnailImageUrl : null).apply(GlideOptions.defaultOptions()).into(binding.avatarImage);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        HomeSearchAvatarAdapter$ViewHolder homeSearchAvatarAdapter$ViewHolder = new HomeSearchAvatarAdapter$ViewHolder(ListItemHomeAvatarCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        // The listener is attached once when the holder is created, not on each bind, and it
        // receives the holder rather than a position.
        homeSearchAvatarAdapter$ViewHolder.binding.rootLayout.setOnClickListener(new ClickDispatcher2(14, this, homeSearchAvatarAdapter$ViewHolder));
        return homeSearchAvatarAdapter$ViewHolder;
    }
}

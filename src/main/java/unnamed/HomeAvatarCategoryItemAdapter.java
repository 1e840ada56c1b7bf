/*
 * A paged adapter of avatar thumbnails: each row shows its entity's thumbnail through Glide at
 * fit-centre, and a tap on a row passes the entity and its position to onItemClick.
 * PaginationListAdapter holds the items that getItem reads and takes the load-more callback given
 * here.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.avatar.HomeAvatarCategoryItemAdapter$1;
import com.dornenex.yanju.app.home.avatar.HomeAvatarCategoryItemAdapter$ViewHolder;
import com.dornenex.yanju.app.home.databinding.ListItemHomeAvatarCategoryItemBinding;
import com.dornenex.yanju.domain.utils.pagination.PaginationListAdapter;

import kotlin.jvm.functions.Function0;
public final class HomeAvatarCategoryItemAdapter extends PaginationListAdapter {

    public final Function2 onItemClick;

    public HomeAvatarCategoryItemAdapter(Function0 loadMoreCallback, Function2 onItemClick) {
        // The 10, the load-more callback and a new HomeAvatarCategoryItemAdapter$1 go to
        // PaginationListAdapter as they are.
        super(10, loadMoreCallback, new HomeAvatarCategoryItemAdapter$1());
        this.onItemClick = onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemHomeAvatarCategoryItemBinding binding = ListItemHomeAvatarCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        HomeAvatarCategoryItemAdapter$ViewHolder holder = new HomeAvatarCategoryItemAdapter$ViewHolder(binding);
        holder.binding.rootLayout.setOnClickListener(v -> {
            // The position is read when the tap happens, not at bind time, so a recycled holder
            // reports the item it shows now.
            int position = holder.getBindingAdapterPosition();
            HomeAvatarEntity item = (HomeAvatarEntity) getItem(position);
            // A null item ends the click without calling back.
            if (item != null) {
                onItemClick.invoke(item, position);
            }
        });
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeAvatarCategoryItemAdapter$ViewHolder itemHolder = (HomeAvatarCategoryItemAdapter$ViewHolder) holder;
        HomeAvatarEntity avatarCategoryItem = (HomeAvatarEntity) super.getItem(position);
        ListItemHomeAvatarCategoryItemBinding binding = itemHolder.binding;
        // A null item still loads, with a null URL, so Glide still replaces the earlier request on
        // this recycled image view.
        com.bumptech.glide.Glide.with(binding.avatarImage)
                .load(avatarCategoryItem != null ? avatarCategoryItem.thumbnailImageUrl : null)
                .apply(GlideOptions.defaults())
                .into(binding.avatarImage);
    }

}

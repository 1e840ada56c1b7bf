package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dornenex.yanju.app.home.avatar.HomeAvatarItemAdapter$1;
import com.dornenex.yanju.app.home.avatar.HomeAvatarItemAdapter$ViewHolder;
import com.dornenex.yanju.app.home.databinding.ListItemHomeAvatarItemBinding;
import com.dornenex.yanju.domain.utils.pagination.PaginationListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Paged grid of the recommended avatars. A click hands the avatar and its position to onItemClick.
 */
public final class HomeAvatarItemAdapter extends PaginationListAdapter {
    public final Function2 onItemClick;

    public HomeAvatarItemAdapter(Function0 loadMoreCallback, Function2 onItemClick) {
        super(10, loadMoreCallback, new HomeAvatarItemAdapter$1());
        this.onItemClick = onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final HomeAvatarItemAdapter$ViewHolder holder = new HomeAvatarItemAdapter$ViewHolder(
                ListItemHomeAvatarItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        // The position is read at click time; a null item ends the click without calling back.
        holder.binding.rootLayout.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            HomeAvatarEntity item = (HomeAvatarEntity) getItem(position);
            if (item != null) {
                onItemClick.invoke(item, position);
            }
        });
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItemHomeAvatarItemBinding binding = ((HomeAvatarItemAdapter$ViewHolder) holder).binding;
        HomeAvatarEntity item = (HomeAvatarEntity) getItem(position);
        // A null item still loads a null model, so a recycled view drops its previous image.
        Glide.with(binding.avatarImage).load(item != null ? item.thumbnailImageUrl : null)
                .apply(GlideOptions.defaultOptions()).into(binding.avatarImage);
    }
}

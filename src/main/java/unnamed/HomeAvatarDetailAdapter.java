/*
 * Adapter for a paged list that can hold two item types. Binding reads the preview URL of
 * whichever type the item is and hands it to Glide for the item's image view. New pages are
 * requested through the load function given to the constructor. Diffing dispatches each pair to a
 * per-type callback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dornenex.yanju.app.home.avatar.HomeAvatarDetailAdapter$1;
import com.dornenex.yanju.app.home.background.HomeBackgroundDetailAdapter$1;
import com.dornenex.yanju.app.home.background.HomeBackgroundDetailAdapter$ViewHolder;
import com.dornenex.yanju.app.home.databinding.ListItemHomeAvatarDetailBinding;
import com.dornenex.yanju.domain.utils.pagination.PaginationListAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Paged detail pages of the avatar screen (HomeAvatarEntity items) and of the background screen
 * (BackgroundItem items). Reuses the background detail adapter's view holder.
 */
public final class HomeAvatarDetailAdapter extends PaginationListAdapter {
    public HomeAvatarDetailAdapter(Function0 loadList) {
        // The load function and the diff callback are passed to the paging base class, which
        // decides when to load more.
        super(5, loadList, new ItemDiff());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeBackgroundDetailAdapter$ViewHolder viewHolder = (HomeBackgroundDetailAdapter$ViewHolder) holder;
        Object item = getItem(position);
        // Items of any other type, or with no URL, leave this null, and Glide then receives a null
        // model.
        String imageUrl = null;
        if (item instanceof HomeAvatarEntity) {
            imageUrl = ((HomeAvatarEntity) item).previewImageUrl;
        } else if (item instanceof BackgroundItem) {
            imageUrl = ((BackgroundItem) item).previewImageUrl;
        }
        ListItemHomeAvatarDetailBinding binding = viewHolder.binding;
        // Glide.with(view) ties the request to that view, and into() replaces any earlier request
        // on it. A recycled holder therefore does not show an older image.
        Glide.with(binding.avatarImage).load(imageUrl).apply(GlideOptions.create()).into(binding.avatarImage);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder wraps a newly inflated item binding for the parent's context.
        return new HomeBackgroundDetailAdapter$ViewHolder(ListItemHomeAvatarDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    /** Hands each pair to the diff callback of its item type; items of different types differ. */
    static final class ItemDiff extends DiffUtil.ItemCallback<Object> {
        /**
         * One instance of each per-type callback lives for as long as the adapter's callback does.
         */
        private final HomeAvatarDetailAdapter$1 avatars = new HomeAvatarDetailAdapter$1();
        private final HomeBackgroundDetailAdapter$1 backgrounds = new HomeBackgroundDetailAdapter$1();

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            if (oldItem instanceof HomeAvatarEntity && newItem instanceof HomeAvatarEntity) {
                return avatars.areItemsTheSame((HomeAvatarEntity) oldItem, (HomeAvatarEntity) newItem);
            }
            if (oldItem instanceof BackgroundItem && newItem instanceof BackgroundItem) {
                // The background callback receives the items without a cast, unlike the avatar
                // branch.
                return backgrounds.areItemsTheSame(oldItem, newItem);
            }
            // A pair whose types differ, or that is of neither type, counts as a different item,
            // so DiffUtil treats it as a removal plus an insertion.
            return false;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            if (oldItem instanceof HomeAvatarEntity && newItem instanceof HomeAvatarEntity) {
                return avatars.areContentsTheSame((HomeAvatarEntity) oldItem, (HomeAvatarEntity) newItem);
            }
            if (oldItem instanceof BackgroundItem && newItem instanceof BackgroundItem) {
                return backgrounds.areContentsTheSame(oldItem, newItem);
            }
            // Reached only for mismatched or unknown types, where the items were already reported
            // as different.
            return false;
        }
    }
}

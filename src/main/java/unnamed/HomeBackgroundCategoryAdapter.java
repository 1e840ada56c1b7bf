/*
 * Shows background categories in a paged RecyclerView list, each row holding a preview image and a
 * title. onCreateViewHolder inflates a row and gives it one click listener that looks the category
 * up at tap time through getItem. onBindViewHolder then only refreshes the image through Glide and
 * the title. The load-more callback is handed to PaginationListAdapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dornenex.yanju.app.home.background.HomeBackgroundCategoryAdapter$1;
import com.dornenex.yanju.app.home.background.HomeBackgroundCategoryAdapter$ViewHolder;
import com.dornenex.yanju.app.home.databinding.ListItemHomeAvatarCategoryBinding;
import com.dornenex.yanju.domain.utils.pagination.PaginationListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Paged list of background categories. A click hands the category to onCategoryClick.
 */
public final class HomeBackgroundCategoryAdapter extends PaginationListAdapter {
    /**
     * Receives the tapped HomeBackgroundCategoryEntity. It is only called from the row listener,
     * never while binding.
     */
    public final Function1 onCategoryClick;

    public HomeBackgroundCategoryAdapter(Function0 loadMoreCallback, Function1 onCategoryClick) {
        super(6, loadMoreCallback, new HomeBackgroundCategoryAdapter$1());
        this.onCategoryClick = onCategoryClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final HomeBackgroundCategoryAdapter$ViewHolder holder = new HomeBackgroundCategoryAdapter$ViewHolder(
                ListItemHomeAvatarCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        // The item is resolved at click time; a null item ends the click without calling back.
        holder.binding.rootLayout.setOnClickListener(v -> {
            // Read on each tap because the holder is reused for other positions. NO_POSITION means
            // the holder currently has no adapter position, for example just after its item was
            // removed.
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            HomeBackgroundCategoryEntity category = (HomeBackgroundCategoryEntity) getItem(position);
            if (category != null) {
                onCategoryClick.invoke(category);
            }
        });
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this holder type.
        ListItemHomeAvatarCategoryBinding binding = ((HomeBackgroundCategoryAdapter$ViewHolder) holder).binding;
        HomeBackgroundCategoryEntity category = (HomeBackgroundCategoryEntity) getItem(position);
        // A null item still binds, so a recycled holder drops the previous image and title.
        Glide.with(binding.avatarImage).load(category != null ? category.previewImageUrl : null)
                .apply(GlideOptions.centerCrop()).into(binding.avatarImage);
        // With a null category, setText(null) leaves the title empty instead of keeping the
        // recycled row's text.
        binding.titleView.setText(category != null ? category.name : null);
    }
}

/*
 * Pages the wallpaper categories into a vertical list. Each row binds a title and a nested
 * horizontal FastAdapter list built from the category's detail wallpapers. A tap resolves the
 * row's category at tap time from the holder's current adapter position. A title tap hands it to
 * onCategoryClick, and a wallpaper tap hands it to onWallpaperClick together with the tapped index
 * inside the row. Each row's horizontal LayoutManager state is saved into scrollStates when its
 * holder is recycled. It is restored the next time a row of the same category id is bound, so
 * scroll offsets survive recycling.
 */
package unnamed;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.databinding.ListItemHomeWallpaperCategoryBinding;
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperCategoryAdapter$ViewHolder;
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperCategoryDiffCallback;
import com.dornenex.yanju.domain.utils.pagination.PaginationListAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The paged category rows of the wallpaper tab: a title (opens the category) over a horizontal
 * list of the category's first wallpapers (opens the detail pager at that wallpaper). The
 * horizontal scroll position of each row is kept by category id in scrollStates.
 */
public final class HomeWallpaperCategoryAdapter extends PaginationListAdapter {
    public final Function1 onCategoryClick;
    public final Function2 onWallpaperClick;
    /**
     * Keyed by category id rather than row position, so a saved state follows its category when
     * rows move. Entries are only added or overwritten here, never removed.
     */
    public final Map<Long, Parcelable> scrollStates = new LinkedHashMap<>();

    public HomeWallpaperCategoryAdapter(Function0 loadMore, Function1 onCategoryClick, Function2 onWallpaperClick) {
        // loadMore and the diff callback are passed to PaginationListAdapter, which decides when
        // more pages are requested and how list updates are matched.
        super(3, loadMore, new HomeWallpaperCategoryDiffCallback());
        this.onCategoryClick = onCategoryClick;
        this.onWallpaperClick = onWallpaperClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemHomeWallpaperCategoryBinding binding =
                ListItemHomeWallpaperCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        final HomeWallpaperCategoryAdapter$ViewHolder holder = new HomeWallpaperCategoryAdapter$ViewHolder(binding);
        // Positions are read at click time; the bound position may be stale by then.
        binding.title.setOnClickListener(v -> {
            // NO_POSITION means the row has been removed or is not laid out yet. The tap is
            // dropped rather than reading an item at position -1.
            if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            HomeWallpaperCategoryItem2 category = (HomeWallpaperCategoryItem2) getItem(holder.getBindingAdapterPosition());
            if (category != null) {
                onCategoryClick.invoke(category);
            }
        });
        // position here is the wallpaper's index inside the nested row, not the row's own
        // position.
        holder.fastAdapter.setOnClickListener((view, adapter, item, position) -> {
            if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                return Boolean.FALSE;
            }
            HomeWallpaperCategoryItem2 category = (HomeWallpaperCategoryItem2) getItem(holder.getBindingAdapterPosition());
            if (category == null) {
                return Boolean.FALSE;
            }
            onWallpaperClick.invoke(category, position);
            // TRUE marks the nested click as consumed. Each early exit returns FALSE.
            return Boolean.TRUE;
        });
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HomeWallpaperCategoryAdapter$ViewHolder holder = (HomeWallpaperCategoryAdapter$ViewHolder) viewHolder;
        HomeWallpaperCategoryItem2 category = (HomeWallpaperCategoryItem2) getItem(position);
        if (category == null) {
            return;
        }
        holder.binding.title.setText(category.name);
        // A fresh item list is built on every bind and replaces whatever the recycled holder
        // showed before. For example, a category with 6 wallpapers yields 6
        // HomeWallpaperCategoryItem entries.
        List items = new ArrayList(category.detail.size());
        for (WallpaperItem wallpaper : category.detail) {
            items.add(new HomeWallpaperCategoryItem(wallpaper));
        }
        holder.itemAdapterItem.set(items);
        RecyclerView.LayoutManager layoutManager = holder.binding.recyclerView.getLayoutManager();
        // The saved state is restored only after the new items are set, so the offset applies to
        // this category's content.
        Parcelable state = scrollStates.get(category.id);
        if (layoutManager != null) {
            if (state != null) {
                layoutManager.onRestoreInstanceState(state);
            } else {
                // With no saved state the row scrolls to 0. Otherwise a recycled holder would keep
                // the previous category's horizontal offset.
                layoutManager.scrollToPosition(0);
            }
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // State is saved only at recycle time, so a row still on screen has no entry until its
        // holder is recycled.
        saveState((HomeWallpaperCategoryAdapter$ViewHolder) holder);
    }

    /** Keeps the row's horizontal scroll position under its category id. */
    public final void saveState(HomeWallpaperCategoryAdapter$ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        // A holder whose row was removed, or whose position is past a shrunk list, is skipped
        // before get could throw.
        if (position == RecyclerView.NO_POSITION || position >= getItemCount()) {
            return;
        }
        HomeWallpaperCategoryItem2 category = (HomeWallpaperCategoryItem2) getCurrentList().get(position);
        RecyclerView.LayoutManager layoutManager = holder.binding.recyclerView.getLayoutManager();
        if (category != null && layoutManager != null) {
            Parcelable state = layoutManager.onSaveInstanceState();
            if (state != null) {
                scrollStates.put(category.id, state);
            }
        }
    }
}

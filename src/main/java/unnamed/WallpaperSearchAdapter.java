/*
 * Paged RecyclerView adapter for wallpaper search results. Every row uses the same wallpaper
 * list-item layout, binding loads each item's image with Glide, and clicks go through a
 * ClickDispatcher2 built with this adapter and the row's holder.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.home.databinding.ListItemHomeWallpaperBinding;
import com.dornenex.yanju.app.home.search.HomeSearchWallpaperAdapter$1;
import com.dornenex.yanju.app.home.search.HomeSearchWallpaperAdapter$ViewHolder;
import com.dornenex.yanju.domain.utils.pagination.PaginationListAdapter;

import kotlin.jvm.functions.Function0;
public final class WallpaperSearchAdapter extends PaginationListAdapter {
    public final Function2 onItemClick;

    public WallpaperSearchAdapter(Function0 function0, WallpaperClickHandler wallpaperClickHandler) {
        // The parent receives 8, the Function0 and a HomeSearchWallpaperAdapter$1 instance. The
        // sticker adapter passes 10 in the same position.
        super(8, function0, new HomeSearchWallpaperAdapter$1());
        this.onItemClick = wallpaperClickHandler;
    }

    @Override
    public final int getItemViewType(int i) {
        // Every position reports the layout resource ID as its view type, so all rows share one
        // holder pool and onCreateViewHolder ignores the type.
        return R.layout.list_item_home_wallpaper;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HomeSearchWallpaperAdapter$ViewHolder homeSearchWallpaperAdapter$ViewHolder = (HomeSearchWallpaperAdapter$ViewHolder) viewHolder;
        WallpaperItem wallpaperItem = (WallpaperItem) getItem(i);
        ListItemHomeWallpaperBinding listItemHomeWallpaperBinding = homeSearchWallpaperAdapter$ViewHolder.binding;
        // A null item gives Glide a null model. The load replaces any earlier request on the
        // recycled view.
        com.bumptech.glide.Glide.with(listItemHomeWallpaperBinding.wallpaperImage).load(wallpaperItem != null ? wallpaperItem.image : null).apply(GlideOptions.defaultOptions()).into(listItemHomeWallpaperBinding.wallpaperImage);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        HomeSearchWallpaperAdapter$ViewHolder homeSearchWallpaperAdapter$ViewHolder = new HomeSearchWallpaperAdapter$ViewHolder(ListItemHomeWallpaperBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        // The listener is attached once per holder, at creation, using dispatcher kind 18 and the
        // holder rather than a fixed item.
        homeSearchWallpaperAdapter$ViewHolder.binding.root.setOnClickListener(new ClickDispatcher2(18, this, homeSearchWallpaperAdapter$ViewHolder));
        return homeSearchWallpaperAdapter$ViewHolder;
    }
}

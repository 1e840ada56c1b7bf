/*
 * Shows a paged grid of wallpaper thumbnails on top of PaginationListAdapter, which receives the
 * loadMore callback, a HomeWallpaperDiffCallback and the value 10. Each row is a
 * ListItemHomeWallpaperBinding whose image Glide loads from the item's thumbnailImageUrl. A tap
 * looks the item up again and passes it, with its adapter position, to onItemClick.
 */
package com.dornenex.yanju.app.home.wallpaper;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dornenex.yanju.app.home.databinding.ListItemHomeWallpaperBinding;
import com.dornenex.yanju.domain.utils.pagination.PaginationListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.WallpaperItem;

/**
 * The paged wallpaper grid of one category (or search tag); a click gives the wallpaper and its
 * position.
 */
public final class HomeWallpaperAdapter extends PaginationListAdapter {
    public final Function2 onItemClick;

    public HomeWallpaperAdapter(Function0 loadMore, Function2 onItemClick) {
        super(10, loadMore, new HomeWallpaperDiffCallback());
        this.onItemClick = onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemHomeWallpaperBinding binding =
                ListItemHomeWallpaperBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        final HomeWallpaperAdapter$ViewHolder holder = new HomeWallpaperAdapter$ViewHolder(binding);
        // The position is read at click time; the bound one may be stale after list changes.
        binding.root.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // A null item ends the click without a callback, just as binding a null item shows no
            // thumbnail.
            WallpaperItem item = (WallpaperItem) getItem(position);
            if (item != null) {
                // onItemClick is a raw Function2, so the int position is boxed to an Integer here.
                onItemClick.invoke(item, position);
            }
        });
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HomeWallpaperAdapter$ViewHolder holder = (HomeWallpaperAdapter$ViewHolder) viewHolder;
        WallpaperItem item = (WallpaperItem) getItem(position);
        // A null item still goes through into(), which replaces the request left on a recycled
        // view, so it does not keep showing the previous wallpaper.
        Glide.with(holder.binding.wallpaperImage)
                .load(item == null ? null : item.thumbnailImageUrl)
                .into(holder.binding.wallpaperImage);
    }
}

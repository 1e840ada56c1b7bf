/*
 * Row holder for a category whose layout contains its own nested RecyclerView. At construction
 * each holder builds a private FastAdapter over a new HomeWallpaperCategoryItemHolder and installs
 * it there.
 */
package com.dornenex.yanju.app.home.wallpaper;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.dornenex.yanju.app.home.databinding.ListItemHomeWallpaperCategoryBinding;


import unnamed.HomeWallpaperCategoryItemHolder;

public final class HomeWallpaperCategoryAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final ListItemHomeWallpaperCategoryBinding binding;
    /**
     * Each holder gets its own instance, never shared between rows, so changing its items touches
     * only this row's nested list.
     */
    public final HomeWallpaperCategoryItemHolder itemAdapterItem;
    public final FastAdapter fastAdapter;

    public HomeWallpaperCategoryAdapter$ViewHolder(ListItemHomeWallpaperCategoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        itemAdapterItem = new HomeWallpaperCategoryItemHolder();
        FastAdapter fastAdapter4 = new FastAdapter();
        // Inserted at index 0; addAdapter attaches the holder and renumbers the adapter orders.
        fastAdapter4.addAdapter(0, itemAdapterItem);
        fastAdapter = fastAdapter4;
        binding.recyclerView.setAdapter(fastAdapter);
    }
}

/*
 * Holds the row view for one discover entry. Each row has its own nested image RecyclerView, which
 * is fed by a fresh item holder wrapped in its own FastAdapter.
 */
package com.dornenex.yanju.app.home.discover;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.dornenex.yanju.app.home.databinding.ListItemHomeDiscoverBinding;

import unnamed.HomeWallpaperCategoryItemHolder;

public final class HomeDiscoverAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final ListItemHomeDiscoverBinding binding;
    public final HomeWallpaperCategoryItemHolder itemAdapter;
    public final FastAdapter adapter;

    public HomeDiscoverAdapter$ViewHolder(ListItemHomeDiscoverBinding binding) {
        super(binding.root);
        this.binding = binding;
        HomeWallpaperCategoryItemHolder itemAdapter = new HomeWallpaperCategoryItemHolder();
        this.itemAdapter = itemAdapter;
        // The item holder is the adapter's only item list, at index 0.
        FastAdapter adapter = FastAdapter.Companion.with(itemAdapter);
        this.adapter = adapter;
        // The adapter is attached as soon as the holder is built, so binding code only has to
        // update itemAdapter to change the nested images.
        binding.recyclerImage.setAdapter(adapter);
    }
}

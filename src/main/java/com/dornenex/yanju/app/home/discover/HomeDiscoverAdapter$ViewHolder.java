package com.dornenex.yanju.app.home.discover;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.dornenex.yanju.app.home.databinding.ListItemHomeDiscoverBinding;

import unnamed.FastAdapterItemProvider;
import unnamed.HomeWallpaperCategoryItemHolder;
import unnamed.ObjectUtils;

public final class HomeDiscoverAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final ListItemHomeDiscoverBinding binding;
    public final HomeWallpaperCategoryItemHolder itemAdapter;
    public final FastAdapter adapter;

    public HomeDiscoverAdapter$ViewHolder(ListItemHomeDiscoverBinding binding) {
        super(binding.root);
        this.binding = binding;
        HomeWallpaperCategoryItemHolder itemAdapter = new HomeWallpaperCategoryItemHolder();
        this.itemAdapter = itemAdapter;
        FastAdapter adapter = new FastAdapter();
        // The item holder goes into the adapter at index 0 and is then attached to it.
        adapter.b.add(0, itemAdapter);
        itemAdapter.attachAdapter(adapter);
        int i = 0;
        // Each entry gets its index as position, counting from 0. The negative check only trips if
        // the count overflows int.
        for(Object obj : adapter.b) {
            if(i < 0) {
                ObjectUtils.throwIndexOverflow();
            }

            ((FastAdapterItemProvider) obj).position = i;
            ++i;
        }

        adapter.a();
        this.adapter = adapter;
        // The list receives the adapter only after it is fully set up.
        binding.list.setAdapter(adapter);
    }
}

package com.dornenex.yanju.app.home.wallpaper;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.dornenex.yanju.app.home.databinding.ListItemHomeWallpaperCategoryBinding;

import java.util.ArrayList;

import unnamed.FastAdapterItemProvider;
import unnamed.HomeWallpaperCategoryItemHolder;
import unnamed.ObjectUtils;

public final class HomeWallpaperCategoryAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final ListItemHomeWallpaperCategoryBinding binding;
    public final HomeWallpaperCategoryItemHolder itemAdapterItem;
    public final FastAdapter fastAdapter;

    public HomeWallpaperCategoryAdapter$ViewHolder(ListItemHomeWallpaperCategoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Each category row owns its own nested FastAdapter and item holder.
        itemAdapterItem = new HomeWallpaperCategoryItemHolder();
        FastAdapter fastAdapter4 = new FastAdapter();
        ArrayList itemAdapterProviders = fastAdapter4.b;
        // Inserted at index 0, so the loop below gives this holder position 0.
        itemAdapterProviders.add(0, itemAdapterItem);
        itemAdapterItem.attachAdapter(fastAdapter4);
        int i = 0;
        // Each provider's position is set to its list index; the i < 0 check catches int overflow.
        for (Object item : itemAdapterProviders) {
            int i2 = i + 1;
            if (i < 0) {
                ObjectUtils.throwIndexOverflow();
                throw null;
            }
            ((FastAdapterItemProvider) item).position = i;
            i = i2;
        }
        fastAdapter4.a();
        fastAdapter = fastAdapter4;
        // The inner list is attached once here and reused whenever this holder is rebound.
        binding.recyclerView.setAdapter(fastAdapter);
    }
}

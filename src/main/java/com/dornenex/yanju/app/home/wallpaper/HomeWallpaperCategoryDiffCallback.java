package com.dornenex.yanju.app.home.wallpaper;

import androidx.recyclerview.widget.DiffUtil;

import unnamed.ObjectUtils;
import unnamed.WallpaperCategory;

public final class HomeWallpaperCategoryDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        WallpaperCategory oldCategory = (WallpaperCategory) oldItem;
        WallpaperCategory newCategory = (WallpaperCategory) newItem;
        // Identity is the id alone; a matched category is rebound only when areContentsTheSame
        // finds a change.
        return oldCategory.id == newCategory.id;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ObjectUtils.areEqual((WallpaperCategory) oldItem, (WallpaperCategory) newItem);
    }
}

/*
 * Diff rules for category items: rows match by id, and a matched row is rebound only when
 * ObjectUtils.areEqual reports that the items differ.
 */
package com.dornenex.yanju.app.home.wallpaper;

import androidx.recyclerview.widget.DiffUtil;

import unnamed.ObjectUtils;
import unnamed.HomeWallpaperCategoryItem2;

public final class HomeWallpaperCategoryDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // The casts throw ClassCastException if the list holds anything other than
        // HomeWallpaperCategoryItem2.
        HomeWallpaperCategoryItem2 oldCategory = (HomeWallpaperCategoryItem2) oldItem;
        HomeWallpaperCategoryItem2 newCategory = (HomeWallpaperCategoryItem2) newItem;
        return oldCategory.id == newCategory.id;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ObjectUtils.areEqual((HomeWallpaperCategoryItem2) oldItem, (HomeWallpaperCategoryItem2) newItem);
    }
}

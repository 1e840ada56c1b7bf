/*
 * Diff rules for wallpaper detail items: rows match when their ids are equal, and a matched row is
 * rebound only when ObjectUtils.areEqual reports a difference.
 */
package com.dornenex.yanju.app.home.wallpaper;

import androidx.recyclerview.widget.DiffUtil;

import unnamed.ObjectUtils;
import unnamed.WallpaperItem;

public final class HomeWallpaperDetailDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        WallpaperItem oldWallpaper = (WallpaperItem) oldItem;
        WallpaperItem newWallpaper = (WallpaperItem) newItem;
        return oldWallpaper.id == newWallpaper.id;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ObjectUtils.areEqual((WallpaperItem) oldItem, (WallpaperItem) newItem);
    }
}

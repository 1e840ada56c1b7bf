/*
 * Row holder for the wallpaper list; it keeps the item binding, whose root becomes the item view,
 * so binding code can reach child views directly.
 */
package com.dornenex.yanju.app.home.wallpaper;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.databinding.ListItemHomeWallpaperBinding;

public final class HomeWallpaperAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final ListItemHomeWallpaperBinding binding;

    public HomeWallpaperAdapter$ViewHolder(ListItemHomeWallpaperBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

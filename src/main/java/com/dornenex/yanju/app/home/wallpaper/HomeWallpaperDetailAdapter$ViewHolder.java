/*
 * Row holder for the wallpaper detail list; it keeps the item binding, whose root becomes the item
 * view, so binding code can reach child views directly.
 */
package com.dornenex.yanju.app.home.wallpaper;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.databinding.ListItemHomeWallpaperDetailBinding;

public final class HomeWallpaperDetailAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final ListItemHomeWallpaperDetailBinding binding;

    public HomeWallpaperDetailAdapter$ViewHolder(ListItemHomeWallpaperDetailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

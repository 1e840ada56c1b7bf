/*
 * Keeps the wallpaper list item's binding with its view holder and uses the binding's root as the
 * holder's item view.
 */
package com.dornenex.yanju.app.home.search;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.databinding.ListItemHomeWallpaperBinding;

public final class HomeSearchWallpaperAdapter$ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept so that binding code can reach the item's views through this holder.
     */
    public final ListItemHomeWallpaperBinding binding;

    public HomeSearchWallpaperAdapter$ViewHolder(ListItemHomeWallpaperBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

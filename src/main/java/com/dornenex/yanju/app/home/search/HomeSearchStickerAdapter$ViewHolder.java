/*
 * Keeps the sticker list item's binding with its view holder and uses the binding's rootLayout as
 * the holder's item view.
 */
package com.dornenex.yanju.app.home.search;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.databinding.ListItemHomeSearchStickerBinding;

public final class HomeSearchStickerAdapter$ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept so that binding code can reach the item's views through this holder.
     */
    public final ListItemHomeSearchStickerBinding binding;

    public HomeSearchStickerAdapter$ViewHolder(ListItemHomeSearchStickerBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}

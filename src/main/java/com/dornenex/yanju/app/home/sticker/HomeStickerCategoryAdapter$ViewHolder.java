/*
 * Holds a category row's generated view binding so the adapter can reach the row's views without
 * looking them up again; the binding's root layout becomes the holder's item view.
 */
package com.dornenex.yanju.app.home.sticker;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.databinding.ListItemHomeStickerCategoryBinding;

public final class HomeStickerCategoryAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final ListItemHomeStickerCategoryBinding binding;

    public HomeStickerCategoryAdapter$ViewHolder(ListItemHomeStickerCategoryBinding listItemHomeStickerCategoryBinding) {
        super(listItemHomeStickerCategoryBinding.rootLayout);
        this.binding = listItemHomeStickerCategoryBinding;
    }
}

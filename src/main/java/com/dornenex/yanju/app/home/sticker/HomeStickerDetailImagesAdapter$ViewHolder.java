/*
 * Holds a sticker image row's generated view binding so the adapter can reach the row's views
 * directly; the binding's root layout serves as the holder's item view.
 */
package com.dornenex.yanju.app.home.sticker;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.databinding.ListItemHomeStickerDetailImageBinding;

public final class HomeStickerDetailImagesAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final ListItemHomeStickerDetailImageBinding binding;

    public HomeStickerDetailImagesAdapter$ViewHolder(ListItemHomeStickerDetailImageBinding listItemHomeStickerDetailImageBinding) {
        super(listItemHomeStickerDetailImageBinding.rootLayout);
        this.binding = listItemHomeStickerDetailImageBinding;
    }
}

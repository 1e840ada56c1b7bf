/*
 * Tells DiffUtil how to compare two sticker items. Items match by id, and their contents match
 * when ObjectUtils.areEqual holds for the two items.
 */
package com.dornenex.yanju.app.home.search;

import androidx.recyclerview.widget.DiffUtil;

import unnamed.StickerImageItem;
import unnamed.ObjectUtils;

public final class HomeSearchStickerAdapter$1 extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Both arguments are cast to StickerImageItem, so the adapter must hold only that type or
        // this throws.
        return ((StickerImageItem) oldItem).id == ((StickerImageItem) newItem).id;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ObjectUtils.areEqual((StickerImageItem) oldItem, (StickerImageItem) newItem);
    }
}

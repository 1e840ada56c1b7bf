/*
 * DiffUtil callback for sticker image items. Equal ids mark the same item, and full equality
 * decides whether a matched item must be rebound.
 */
package com.dornenex.yanju.app.home.sticker;

import androidx.recyclerview.widget.DiffUtil;

import unnamed.ObjectUtils;
import unnamed.StickerImageItem;

public final class HomeStickerDetailImagesAdapter$1 extends DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        StickerImageItem stickerImageItem = (StickerImageItem) obj;
        StickerImageItem stickerImageItem2 = (StickerImageItem) obj2;
        // equalsSafe compares whole items, so a change in any compared field causes a rebind.
        return ObjectUtils.equalsSafe(stickerImageItem, stickerImageItem2);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        StickerImageItem stickerImageItem = (StickerImageItem) obj;
        StickerImageItem stickerImageItem2 = (StickerImageItem) obj2;
        // Identity is the id alone: two items that both have id 7 are one item even if their other
        // fields differ.
        return stickerImageItem.id == stickerImageItem2.id;
    }
}

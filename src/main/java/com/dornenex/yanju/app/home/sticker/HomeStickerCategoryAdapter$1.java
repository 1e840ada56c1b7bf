/*
 * DiffUtil callback for category rows. Two rows count as the same item when their numeric ids
 * match, and a full equality check decides whether a matched row must be rebound.
 */
package com.dornenex.yanju.app.home.sticker;

import androidx.recyclerview.widget.DiffUtil;

import unnamed.HomeStickerCategoryEntity;
import unnamed.ObjectUtils;

public final class HomeStickerCategoryAdapter$1 extends DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        HomeStickerCategoryEntity homeStickerCategoryEntity = (HomeStickerCategoryEntity) obj;
        HomeStickerCategoryEntity homeStickerCategoryEntity2 = (HomeStickerCategoryEntity) obj2;
        return ObjectUtils.equalsSafe(homeStickerCategoryEntity, homeStickerCategoryEntity2);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        HomeStickerCategoryEntity homeStickerCategoryEntity = (HomeStickerCategoryEntity) obj;
        HomeStickerCategoryEntity homeStickerCategoryEntity2 = (HomeStickerCategoryEntity) obj2;
        // Identity is the id alone: two entries that both have id 5 are treated as one item even
        // if their other fields differ.
        return homeStickerCategoryEntity.id == homeStickerCategoryEntity2.id;
    }
}

/*
 * DiffUtil callback for background rows. Ids decide whether two entries are the same item, and
 * ObjectUtils.areEqual decides whether that item's contents changed and need rebinding.
 */
package com.dornenex.yanju.app.home.search;

import androidx.recyclerview.widget.DiffUtil;

import unnamed.BackgroundItem;
import unnamed.ObjectUtils;

public final class HomeSearchBackgroundAdapter$1 extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ObjectUtils.areEqual((BackgroundItem) obj, (BackgroundItem) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        BackgroundItem backgroundItem = (BackgroundItem) obj;
        BackgroundItem backgroundItem2 = (BackgroundItem) obj2;
        return backgroundItem.id == backgroundItem2.id;
    }
}

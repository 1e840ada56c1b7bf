/*
 * DiffUtil callback for showcase widget categories. Two entries are the same item when their id
 * fields are equal, and content equality is delegated to CloseUtils.isSameContent.
 */
package com.dornenex.yanju.app.beautification;

import androidx.recyclerview.widget.DiffUtil;

import unnamed.ShowcaseWidgetCategoryEntity;
import unnamed.CloseUtils;

public final class ShowcaseWidgetCategoryAdapter$1 extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return CloseUtils.isSameContent((ShowcaseWidgetCategoryEntity) oldItem, (ShowcaseWidgetCategoryEntity) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Both arguments must be ShowcaseWidgetCategoryEntity, or the casts throw
        // ClassCastException.
        ShowcaseWidgetCategoryEntity showcaseWidgetCategoryEntity = (ShowcaseWidgetCategoryEntity) oldItem;
        ShowcaseWidgetCategoryEntity showcaseWidgetCategoryEntity2 = (ShowcaseWidgetCategoryEntity) newItem;
        return showcaseWidgetCategoryEntity.id == showcaseWidgetCategoryEntity2.id;
    }
}

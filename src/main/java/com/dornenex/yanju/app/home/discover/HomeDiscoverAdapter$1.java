/*
 * Tells DiffUtil how discover items compare. Identity goes by id, contents by full equality, and a
 * partial-change payload is picked when only the like or collect state differs.
 */
package com.dornenex.yanju.app.home.discover;

import androidx.recyclerview.widget.DiffUtil;

import unnamed.DiscoverItem;
import unnamed.ObjectUtils;
import unnamed.SharedAdapter;

public final class HomeDiscoverAdapter$1 extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ObjectUtils.areEqual((DiscoverItem) oldItem, (DiscoverItem) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        DiscoverItem oldItem0 = (DiscoverItem) oldItem;
        DiscoverItem newItem0 = (DiscoverItem) newItem;
        // Items with the same id count as the same row even if other fields change, so the row
        // gets rebound in place rather than removed and inserted.
        return oldItem0.id == newItem0.id;
    }

    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        DiscoverItem oldItem0 = (DiscoverItem) oldItem;
        DiscoverItem newItem0 = (DiscoverItem) newItem;
        // A change in likes is checked first, so if both likes and collects changed the payload is
        // CODEC_ADAPTER; with neither, it returns null.
        return oldItem0.isLikeChanged(newItem0) ? SharedAdapter.CODEC_ADAPTER : oldItem0.isCollectChanged(newItem0) ? SharedAdapter.PLATFORM_ADAPTER : null;
    }
}

/*
 * DiffUtil callback for discover rows, matched by id and compared with ObjectUtils.areEqual. For a
 * changed row with the same id, getChangePayload picks one partial update: the like payload if
 * isLikeChanged, else the collect payload if isCollectChanged, else null for a full rebind. When
 * both changed, only the like payload is sent.
 */
package com.dornenex.yanju.app.home.search;

import androidx.recyclerview.widget.DiffUtil;

import unnamed.DiscoverItem;
import unnamed.ObjectUtils;
import unnamed.SharedAdapter;

public final class HomeSearchDiscoverAdapter$1 extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ObjectUtils.areEqual((DiscoverItem) obj, (DiscoverItem) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        DiscoverItem discoverItem = (DiscoverItem) obj;
        DiscoverItem discoverItem2 = (DiscoverItem) obj2;
        long j = discoverItem.id;
        return j == discoverItem2.id;
    }

    @Override
    public final Object getChangePayload(Object obj, Object obj2) {
        DiscoverItem discoverItem = (DiscoverItem) obj;
        DiscoverItem discoverItem2 = (DiscoverItem) obj2;
        if (discoverItem.isLikeChanged(discoverItem2)) {
            return SharedAdapter.DATE_HELPER;
        }
        if (discoverItem.isCollectChanged(discoverItem2)) {
            return SharedAdapter.SIZE_HELPER;
        }
        return null;
    }
}

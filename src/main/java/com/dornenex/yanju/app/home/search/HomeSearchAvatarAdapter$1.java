/*
 * DiffUtil callback for avatar rows. Two entries are the same item when their id fields match, and
 * unchanged when ObjectUtils.areEqual finds them equal, so an edited row with the same id is
 * rebound in place.
 */
package com.dornenex.yanju.app.home.search;

import androidx.recyclerview.widget.DiffUtil;

import unnamed.HomeAvatarEntity;
import unnamed.ObjectUtils;

public final class HomeSearchAvatarAdapter$1 extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ObjectUtils.areEqual((HomeAvatarEntity) obj, (HomeAvatarEntity) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        HomeAvatarEntity homeAvatarEntity = (HomeAvatarEntity) obj;
        HomeAvatarEntity homeAvatarEntity2 = (HomeAvatarEntity) obj2;
        long j = homeAvatarEntity.id;
        return j == homeAvatarEntity2.id;
    }
}

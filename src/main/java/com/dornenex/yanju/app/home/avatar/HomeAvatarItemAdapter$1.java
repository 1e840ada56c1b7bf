/*
 * Lets the avatar item list's DiffUtil match avatars by id and compare their contents through
 * ObjectUtils.contentsEqual.
 */
package com.dornenex.yanju.app.home.avatar;

import androidx.recyclerview.widget.DiffUtil;

import unnamed.HomeAvatarEntity;
import unnamed.ObjectUtils;

public final class HomeAvatarItemAdapter$1 extends DiffUtil.ItemCallback<HomeAvatarEntity> {
    @Override
    public final boolean areContentsTheSame(HomeAvatarEntity homeAvatarEntity, HomeAvatarEntity homeAvatarEntity2) {
        return ObjectUtils.contentsEqual(homeAvatarEntity, homeAvatarEntity2);
    }

    @Override
    public final boolean areItemsTheSame(HomeAvatarEntity homeAvatarEntity, HomeAvatarEntity homeAvatarEntity2) {
        // Identity uses the id alone, so an avatar that keeps its id but changes its fields is
        // rebound in place.
        return homeAvatarEntity.id == homeAvatarEntity2.id;
    }
}

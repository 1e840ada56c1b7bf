/*
 * Lets the list's DiffUtil tell avatar categories apart by id and compare their contents through
 * ObjectUtils.contentsEqual.
 */
package com.dornenex.yanju.app.home.avatar;

import androidx.recyclerview.widget.DiffUtil;

import unnamed.HomeAvatarCategory;
import unnamed.ObjectUtils;

public final class HomeAvatarCategoryAdapter$1 extends DiffUtil.ItemCallback<HomeAvatarCategory> {
    @Override
    public final boolean areContentsTheSame(HomeAvatarCategory homeAvatarCategory, HomeAvatarCategory homeAvatarCategory2) {
        return ObjectUtils.contentsEqual(homeAvatarCategory, homeAvatarCategory2);
    }

    @Override
    public final boolean areItemsTheSame(HomeAvatarCategory homeAvatarCategory, HomeAvatarCategory homeAvatarCategory2) {
        // Identity uses the id alone, so a category that keeps its id but changes its fields is
        // rebound in place rather than removed and reinserted.
        return homeAvatarCategory.id == homeAvatarCategory2.id;
    }
}

/*
 * Diff rules for the category list: rows are the same category when their ids match, and then full
 * entity equality decides whether the row is rebound.
 */
package com.dornenex.yanju.app.home.background;

import androidx.recyclerview.widget.DiffUtil;

import unnamed.HomeBackgroundCategoryEntity;
import unnamed.ObjectUtils;

public final class HomeBackgroundCategoryAdapter$1 extends DiffUtil.ItemCallback {
   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      return ((HomeBackgroundCategoryEntity)oldItem).id == ((HomeBackgroundCategoryEntity)newItem).id;
   }

   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      return ObjectUtils.areEqual((HomeBackgroundCategoryEntity)oldItem, (HomeBackgroundCategoryEntity)newItem);
   }
}

/*
 * Diff rules for background items: ids decide whether two rows are the same item, and full
 * BackgroundItem equality decides whether it changed.
 */
package com.dornenex.yanju.app.home.background;

import androidx.recyclerview.widget.DiffUtil;

import unnamed.BackgroundItem;
import unnamed.ObjectUtils;

public final class HomeBackgroundItemAdapter$1 extends DiffUtil.ItemCallback {
   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      return ((BackgroundItem)oldItem).id == ((BackgroundItem)newItem).id;
   }

   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      return ObjectUtils.areEqual((BackgroundItem)oldItem, (BackgroundItem)newItem);
   }
}

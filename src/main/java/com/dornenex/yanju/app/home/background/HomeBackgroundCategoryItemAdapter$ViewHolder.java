/*
 * Keeps a category item's binding with its holder; the binding's rootLayout is passed as itemView,
 * so holder and binding share one view.
 */
package com.dornenex.yanju.app.home.background;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.databinding.ListItemHomeAvatarCategoryItemBinding;

public final class HomeBackgroundCategoryItemAdapter$ViewHolder extends RecyclerView.ViewHolder {
   public final ListItemHomeAvatarCategoryItemBinding binding;

   public HomeBackgroundCategoryItemAdapter$ViewHolder(ListItemHomeAvatarCategoryItemBinding binding) {
      super(binding.rootLayout);
      this.binding = binding;
   }
}

/*
 * Holds a category row's view binding; its rootLayout becomes itemView, so code that binds the row
 * reaches child views without lookups.
 */
package com.dornenex.yanju.app.home.background;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.databinding.ListItemHomeAvatarCategoryBinding;

public final class HomeBackgroundCategoryAdapter$ViewHolder extends RecyclerView.ViewHolder {
   public final ListItemHomeAvatarCategoryBinding binding;

   public HomeBackgroundCategoryAdapter$ViewHolder(ListItemHomeAvatarCategoryBinding binding) {
      super(binding.rootLayout);
      this.binding = binding;
   }
}

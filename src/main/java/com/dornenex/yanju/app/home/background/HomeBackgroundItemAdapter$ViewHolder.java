/*
 * Holds a background item row's binding; its rootLayout is the holder's itemView.
 */
package com.dornenex.yanju.app.home.background;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.databinding.ListItemHomeAvatarItemBinding;

public final class HomeBackgroundItemAdapter$ViewHolder extends RecyclerView.ViewHolder {
   public final ListItemHomeAvatarItemBinding binding;

   public HomeBackgroundItemAdapter$ViewHolder(ListItemHomeAvatarItemBinding binding) {
      super(binding.rootLayout);
      this.binding = binding;
   }
}

/*
 * Holder for a detail row that keeps its view binding; the binding's rootLayout is the holder's
 * itemView.
 */
package com.dornenex.yanju.app.home.background;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.databinding.ListItemHomeAvatarDetailBinding;

public final class HomeBackgroundDetailAdapter$ViewHolder extends RecyclerView.ViewHolder {
   public final ListItemHomeAvatarDetailBinding binding;

   public HomeBackgroundDetailAdapter$ViewHolder(ListItemHomeAvatarDetailBinding binding) {
      super(binding.rootLayout);
      this.binding = binding;
   }
}

/*
 * Holds the view binding for the append load-state row so the footer adapter can reach its
 * children; the binding's root becomes the holder's itemView.
 */
package com.dornenex.yanju.app.home;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.databinding.ListItemHomeLoadStateAppendBinding;

public final class HomePaginationFooterAdapter$ViewHolder extends RecyclerView.ViewHolder {
   public final ListItemHomeLoadStateAppendBinding binding;

   public HomePaginationFooterAdapter$ViewHolder(ListItemHomeLoadStateAppendBinding listItemHomeLoadStateAppendBinding) {
      super(listItemHomeLoadStateAppendBinding.root);
      this.binding = listItemHomeLoadStateAppendBinding;
   }
}

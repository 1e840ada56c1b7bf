/*
 * Plain holder for a header row; it keeps nothing beyond the item view passed in.
 */
package com.dornenex.yanju.app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HomePaginationHeaderAdapter$ViewHolder extends RecyclerView.ViewHolder {
   public HomePaginationHeaderAdapter$ViewHolder(View itemView) {
      super(itemView);
   }
}

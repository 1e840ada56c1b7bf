/*
 * Extends ListAdapter so that reading items near the end of the list, or clearing a non-empty
 * list, calls a load-more callback supplied by the caller. getItem checks the range and the
 * threshold before delegating, and both submitList overloads compare the current count with the
 * incoming size before handing the list on.
 */
package com.dornenex.yanju.domain.utils.pagination;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class PaginationListAdapter<Entity, ViewHolder extends RecyclerView.ViewHolder> extends ListAdapter<Entity, ViewHolder> {
   public final Function0 loadMoreCallback;
   public final int loadMoreThreshold;

   public PaginationListAdapter(int loadMoreThreshold, Function0 loadMoreCallback, DiffUtil.ItemCallback<Entity> diffCallback) {
      super(diffCallback);
      this.loadMoreThreshold = loadMoreThreshold;
      this.loadMoreCallback = loadMoreCallback;
      // PREVENT_WHEN_EMPTY keeps RecyclerView from restoring saved scroll state until the adapter
      // holds items.
      this.setStateRestorationPolicy(StateRestorationPolicy.PREVENT_WHEN_EMPTY);
   }

   @Override
   public final Entity getItem(int position) {
      // Out-of-range positions return null instead of reaching ListAdapter.
      if (!(position >= 0 && position < this.getItemCount())) {
         return null;
      } else {
         // Ask for the next page once the requested position is within the threshold of the end
         if (this.getItemCount() - position <= this.loadMoreThreshold) {
            // With 20 items and a threshold of 5, position 15 gives 20 - 15 = 5 and triggers a
            // load, while position 14 gives 6 and does not; the callback fires on each qualifying
            // call, not once per page.
            this.loadMoreCallback.invoke();
         }

         return super.getItem(position);
      }
   }

   @Override
   public final void submitList(List<Entity> list) {
      // The count is read before super.submitList, which is what lets a change from non-empty to
      // empty be seen; a null list counts as zero.
      int oldCount = this.getItemCount();
      int newCount = 0;
      if (list != null) {
         newCount = list.size();
      }

      // Clearing a non-empty list also triggers a load
      if (oldCount > 0 && newCount == 0) {
         this.loadMoreCallback.invoke();
      }

      super.submitList(list);
   }

   @Override
   public final void submitList(List<Entity> list, Runnable commitCallback) {
      int oldCount = this.getItemCount();
      int newCount = 0;
      if (list != null) {
         newCount = list.size();
      }

      if (oldCount > 0 && newCount == 0) {
         this.loadMoreCallback.invoke();
      }

      super.submitList(list, commitCallback);
   }
}

/*
 * Grid span lookup that gives two particular item view types the full row and defers every other
 * position to a wrapped lookup. The adapter is read from the RecyclerView on each call, so
 * swapping adapters takes effect without rebuilding this lookup.
 */
package com.dornenex.yanju.app.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class HomePaginationStatesKt$withPaginationSpanChecks$1 extends GridLayoutManager.SpanSizeLookup {
   public final RecyclerView recyclerView;
   public final GridLayoutManager gridLayoutManager;
   public final GridLayoutManager.SpanSizeLookup spanSizeLookup;

   public HomePaginationStatesKt$withPaginationSpanChecks$1(RecyclerView recyclerView, GridLayoutManager gridLayoutManager, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
      this.recyclerView = recyclerView;
      this.gridLayoutManager = gridLayoutManager;
      this.spanSizeLookup = spanSizeLookup;
   }

   @Override
   public final int getSpanSize(int position) {
      // Example: with a span count of 2, a position whose view type matches either listed layout
      // id gets 2. Any other type, or a null adapter (viewType null), returns whatever
      // spanSizeLookup gives for that position.
      RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
      Integer viewType;
      if (adapter != null) {
         viewType = adapter.getItemViewType(position);
      } else {
         viewType = null;
      }

      // Load-state rows span the full width; other items use the wrapped lookup.
      return (viewType == null || viewType != 2131427740) && (
            viewType == null
               || viewType != 2131427739
         )
         ? this.spanSizeLookup.getSpanSize(position)
         : this.gridLayoutManager.getSpanCount();
   }
}

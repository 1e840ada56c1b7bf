/*
 * Grid span rule for the sticker list, checked against the item count of the FastAdapter given at
 * construction.
 */
package com.dornenex.yanju.app.home.sticker;

import androidx.recyclerview.widget.GridLayoutManager;

// The first item spans the whole row while the adapter has items.
public final class HomeStickerFragment$onViewCreated$1$2 extends GridLayoutManager.SpanSizeLookup {
    
    public final com.mikepenz.fastadapter.FastAdapter adapter;
    
    public HomeStickerFragment$onViewCreated$1$2(com.mikepenz.fastadapter.FastAdapter adapter) {
        super();
        this.adapter = adapter;
    }
    
    @java.lang.Override
    public final int getSpanSize(int position) {
        // With 5 items, position 0 gets 2 spans and the rest get 1; with 0 items, position 0 also
        // gets 1.
        if ((position == 0 && adapter.getItemCount() > 0)) {
            return 2;
        } else {
            return 1;
        }
    }
}

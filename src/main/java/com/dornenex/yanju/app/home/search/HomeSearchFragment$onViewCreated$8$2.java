/*
 * Gives category-list items of view type 2131427744 two grid spans and every other item one. It
 * reads the type from the FastAdapter it was built with.
 */
package com.dornenex.yanju.app.home.search;

import androidx.recyclerview.widget.GridLayoutManager;

import com.mikepenz.fastadapter.FastAdapter;

public final class HomeSearchFragment$onViewCreated$8$2 extends GridLayoutManager.SpanSizeLookup {
    public final FastAdapter adapter;

    @Override
    public final int getSpanSize(int position) {
        // The type is read from the FastAdapter held here, not from the RecyclerView, so the
        // lookup only fits the list that this adapter is attached to.
        int viewType = this.adapter.getItemViewType(position);
        var someSpan = 1;
        if (viewType == 2131427744) {
            someSpan = 2;
        }
        return someSpan;
    }

    public HomeSearchFragment$onViewCreated$8$2(FastAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}

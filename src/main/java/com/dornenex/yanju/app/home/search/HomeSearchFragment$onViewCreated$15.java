/*
 * Sets how many grid spans each row of the result list takes, based on the item view type the
 * list's current adapter reports for that position. Known types get 6, 3 or 2 spans. An unknown
 * type, or a list with no adapter, throws.
 */
package com.dornenex.yanju.app.home.search;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.databinding.FragmentHomeSearchBinding;

public final class HomeSearchFragment$onViewCreated$15 extends GridLayoutManager.SpanSizeLookup {
    public final FragmentHomeSearchBinding binding;

    @Override
    public final int getSpanSize(int position) {
        // The adapter is read on every call instead of being kept, so the lookup follows whatever
        // adapter listResult holds at layout time.
        RecyclerView.Adapter<?> adapter = binding.listResult.getAdapter();
        Integer viewType;
        if (adapter != null) {
            viewType = adapter.getItemViewType(position);
        } else {
            viewType = null;
        }
        // Trace: type 2131427741, 2131427740 or 2131427739 returns 6. Type 2131427742 returns 2.
        // Types 2131427731, 2131427735 and 2131427753 return 3.
        var someSpan = 6;
        if (viewType == null || viewType != 2131427741) {
            if (viewType == null || viewType != 2131427742) {
                if (viewType != null && (viewType == 2131427731 || viewType == 2131427735 || viewType == 2131427753)) {
                    someSpan = 3;
                } else if (viewType == null || (viewType != 2131427740 && viewType != 2131427739)) {
                    // A null view type (no adapter) also reaches this throw, because the null
                    // check in the branch above sends it here.
                    throw new IllegalArgumentException();
                }
            } else {
                someSpan = 2;
            }
        }
        return someSpan;
    }

    public HomeSearchFragment$onViewCreated$15(FragmentHomeSearchBinding binding) {
        super();
        this.binding = binding;
    }
}

/*
 * Turns a click on a discover item into a call on the adapter's onDiscoverClick callback. The call
 * carries the category captured at construction, the clicked item's entity and its position.
 * Nothing is forwarded when no category was given.
 */
package com.dornenex.yanju.app.home.search;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;

import unnamed.DiscoverItem;
import unnamed.BindingDiscoverItem;
/**
 * A four-argument Kotlin lambda (arity 4 is passed to Lambda) that is created for one category and
 * holds the adapter whose callback it fires.
 */
public final class DiscoverItemClickListener extends Lambda implements Function4 {
    public final DiscoverItem category;
    public final HomeSearchDiscoverAdapter adapter;

    @Override
    public final Object invoke(Object view, Object itemAdapter, Object item, Object position) {
        // The item is cast to BindingDiscoverItem and the position is unboxed through Number, so
        // any other argument types throw ClassCastException.
        BindingDiscoverItem clickedItem = (BindingDiscoverItem) item;
        int clickedPosition = ((Number) position).intValue();
        if (this.category != null) {
            this.adapter.onDiscoverClick.invoke(this.category, clickedItem.getEntity(), clickedPosition);
        }
        // The result is always true, whether or not the callback ran.
        Object v = true;
        return v;
    }

    public DiscoverItemClickListener(DiscoverItem category, HomeSearchDiscoverAdapter adapter) {
        super(4);
        this.category = category;
        this.adapter = adapter;
    }
}

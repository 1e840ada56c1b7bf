/*
 * Decides how many grid columns each RecyclerView position takes. It reads the adapter's view type
 * at that position on every lookup, so an adapter swapped in later is still seen.
 */
package com.dornenex.yanju.app.base.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import unnamed.DispatchingLambda2;

public final class PaginationStatesKt$withPaginationSpanChecks$1 extends GridLayoutManager.SpanSizeLookup {
    public final /* synthetic */ RecyclerView $this_withPaginationSpanChecks;

    public final /* synthetic */ GridLayoutManager $layoutManager;

    public final /* synthetic */ Function1 $spanSizeProvider;

    public PaginationStatesKt$withPaginationSpanChecks$1(RecyclerView recyclerView, GridLayoutManager gridLayoutManager, DispatchingLambda2 function1) {
        this.$this_withPaginationSpanChecks = recyclerView;
        this.$layoutManager = gridLayoutManager;
        this.$spanSizeProvider = function1;
    }

    /**
     * Example: with a span count of 4, a row of either pagination view type gets 4, while a normal
     * row gets whatever the provider returns for its position.
     */
    @Override
    public final int getSpanSize(int i) {
        RecyclerView.Adapter adapter = this.$this_withPaginationSpanChecks.getAdapter();
        // With no adapter attached the type is null, and the position falls through to the
        // provider.
        Integer valueOf = adapter != null ? Integer.valueOf(adapter.getItemViewType(i)) : null;
        // 分页状态行占满整行，其余交给 spanSizeProvider
        return (valueOf == null || valueOf.intValue() != 2131427760) && (valueOf == null || valueOf.intValue() != 2131427759) ? ((Number) this.$spanSizeProvider.invoke(Integer.valueOf(i))).intValue() : this.$layoutManager.getSpanCount();
    }
}

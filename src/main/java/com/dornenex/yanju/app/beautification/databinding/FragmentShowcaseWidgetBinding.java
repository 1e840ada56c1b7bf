/*
 * ViewBinding that keeps a ConstraintLayout root and a nested ListItemPaginationFooterBinding,
 * with getRoot returning the root.
 */
package com.dornenex.yanju.app.beautification.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornenex.yanju.app.base.databinding.ListItemPaginationFooterBinding;

public final class FragmentShowcaseWidgetBinding implements ViewBinding {
    public final ListItemPaginationFooterBinding paginationFooter;
    public final ConstraintLayout rootView;

    /**
     * The title text and both RecyclerViews are taken as arguments, but only the root and the
     * pagination footer are stored.
     */
    public FragmentShowcaseWidgetBinding(ConstraintLayout constraintLayout, TextView titleText, ListItemPaginationFooterBinding paginationFooter, RecyclerView itemsRecyclerView, RecyclerView categoriesRecyclerView) {
        this.rootView = constraintLayout;
        this.paginationFooter = paginationFooter;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

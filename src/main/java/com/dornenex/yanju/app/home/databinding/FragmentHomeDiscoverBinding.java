/*
 * Bundles the discover screen's views: two tab buttons, the header, the image list, its progress
 * indicator, the swipe-refresh wrapper and the error view. The public constructor is the only way
 * to build it: it stores the views it is given, with no lookup or check.
 */
package com.dornenex.yanju.app.home.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornenex.yanju.app.home.HomeErrorView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding for fragment_home_discover: the hot/new tab buttons, the feed and its states.
 */
public final class FragmentHomeDiscoverBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView discoverButton;
    public final TextView primaryColorButton;
    /**
     * The header has the same type as the root, ConstraintLayout, so only the field name tells the
     * two apart.
     */
    public final ConstraintLayout top;
    public final RecyclerView images;
    public final CircularProgressIndicator progressIndicator;
    public final SwipeRefreshLayout refreshLayout;
    public final HomeErrorView errorView;

    /**
     * Stores each argument as given, without any null check.
     */
    public FragmentHomeDiscoverBinding(ConstraintLayout rootView, TextView discoverButton, TextView primaryColorButton,
            ConstraintLayout top, RecyclerView images, CircularProgressIndicator progressIndicator,
            SwipeRefreshLayout refreshLayout, HomeErrorView errorView) {
        this.rootView = rootView;
        this.discoverButton = discoverButton;
        this.primaryColorButton = primaryColorButton;
        this.top = top;
        this.images = images;
        this.progressIndicator = progressIndicator;
        this.refreshLayout = refreshLayout;
        this.errorView = errorView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

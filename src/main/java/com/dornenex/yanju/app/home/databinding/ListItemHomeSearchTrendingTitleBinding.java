/*
 * Holds only the root layout of a trending title item, which the constructor stores and getRoot
 * returns.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListItemHomeSearchTrendingTitleBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public ListItemHomeSearchTrendingTitleBinding(ConstraintLayout rootLayout){
            this.rootLayout = rootLayout;
    }

@Override
public View getRoot() {
    return rootLayout;
}
}

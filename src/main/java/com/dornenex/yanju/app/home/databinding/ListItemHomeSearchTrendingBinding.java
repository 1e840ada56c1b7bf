/*
 * Wraps a trending search item's root layout and title text view in final fields; getRoot returns
 * the root given to the constructor.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListItemHomeSearchTrendingBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final TextView titleView;

    public ListItemHomeSearchTrendingBinding(ConstraintLayout rootLayout, TextView titleView){
            this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

@Override
public View getRoot() {
    return rootLayout;
}
}

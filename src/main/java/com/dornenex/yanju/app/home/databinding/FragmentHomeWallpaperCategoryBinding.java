/*
 * Exposes the root layout and title view of a wallpaper category screen through final fields, and
 * getRoot returns the root.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dornenex.yanju.app.home.HomeErrorView;

public final class FragmentHomeWallpaperCategoryBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final TextView titleView;

    /**
     * Stores the root and title exactly as passed, with no null checks. A binding built with a
     * null title therefore fails only when the title is read.
     */
    public FragmentHomeWallpaperCategoryBinding(ConstraintLayout rootLayout, ImageView iconView, ConstraintLayout contentLayout,
                                                RecyclerView imageList, CircularProgressIndicator progressIndicator, TextView titleView
            , HomeErrorView errorView
    ){
            this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

@Override
public View getRoot() {
    return rootLayout;
}
}

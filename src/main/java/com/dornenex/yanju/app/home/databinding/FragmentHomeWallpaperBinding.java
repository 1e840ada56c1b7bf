/*
 * Exposes the root layout and recycler view of a wallpaper screen as final fields filled by the
 * constructor, with getRoot returning the root.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dornenex.yanju.app.home.HomeErrorView;

public final class FragmentHomeWallpaperBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    /**
     * No view is looked up or null-checked here, so a null recycler view is stored as is and
     * surfaces only when a caller uses it.
     */
    public FragmentHomeWallpaperBinding(ConstraintLayout rootLayout,ConstraintLayout wallpaperLayout,RecyclerView recyclerView, CircularProgressIndicator wallpaperMarkView, HomeErrorView errorView
    ){
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}

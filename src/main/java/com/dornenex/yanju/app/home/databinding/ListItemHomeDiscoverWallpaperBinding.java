/*
 * Holds the root layout and shaped image view of a discover wallpaper item; getRoot returns the
 * root set by the constructor.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemHomeDiscoverWallpaperBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ShapeableImageView imageView;

    /**
     * The rootView parameter is stored as rootLayout, and that field is what getRoot returns.
     */
    public ListItemHomeDiscoverWallpaperBinding(ConstraintLayout rootView,
                                                 ShapeableImageView imageView) {
        this.rootLayout = rootView;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}

/*
 * Holds the root layout and shaped image view of a discover list item, both final and set by the
 * constructor; getRoot returns the root.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemHomeDiscoverImageBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ShapeableImageView imageView;

    /**
     * Both views are stored as passed, without any lookup or null check.
     */
    public ListItemHomeDiscoverImageBinding(ConstraintLayout rootLayout, ShapeableImageView imageView){
            this.rootLayout = rootLayout;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}

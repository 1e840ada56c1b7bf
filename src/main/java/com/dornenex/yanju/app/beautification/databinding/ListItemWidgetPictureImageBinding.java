/*
 * Holds a ConstraintLayout root and one ShapeableImageView, with getRoot returning the root. The
 * constructor stores both references as passed, without any lookup or null check.
 */
package com.dornenex.yanju.app.beautification.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemWidgetPictureImageBinding implements ViewBinding {
    public final ShapeableImageView imageView;
    public final ConstraintLayout rootView;

    public ListItemWidgetPictureImageBinding(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView) {
        this.rootView = constraintLayout;
        this.imageView = shapeableImageView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

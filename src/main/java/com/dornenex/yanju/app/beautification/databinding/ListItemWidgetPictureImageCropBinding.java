/*
 * Holds a ConstraintLayout root and one ShapeableImageView, with getRoot returning the root. The
 * constructor stores both references as passed, without looking anything up.
 */
package com.dornenex.yanju.app.beautification.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemWidgetPictureImageCropBinding implements ViewBinding {
    public final ShapeableImageView cropImageView;
    public final ConstraintLayout rootView;

    public ListItemWidgetPictureImageCropBinding(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView) {
        this.rootView = constraintLayout;
        this.cropImageView = shapeableImageView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

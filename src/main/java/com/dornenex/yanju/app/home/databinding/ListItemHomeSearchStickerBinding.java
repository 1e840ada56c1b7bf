/*
 * Wraps a search sticker item's root layout and shaped image in final fields set by the
 * constructor; getRoot returns the root.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemHomeSearchStickerBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ShapeableImageView imageView;

    /**
     * Both arguments are stored as passed, with no null checks.
     */
    public ListItemHomeSearchStickerBinding(ConstraintLayout rootLayout,ShapeableImageView imageView){
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }

@Override
public View getRoot() {
    return rootLayout;
}
}

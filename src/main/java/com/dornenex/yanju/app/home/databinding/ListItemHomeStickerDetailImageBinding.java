/*
 * Holds a sticker detail item's root layout and shaped image view, set by the constructor. The
 * root is exposed under two field names, and getRoot returns it.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemHomeStickerDetailImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ShapeableImageView imageView;

    /** The same root under the name the adapter code reads. */
    public final ConstraintLayout rootLayout;

    public ListItemHomeStickerDetailImageBinding(ConstraintLayout rootView,
                                                  ShapeableImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
        // rootLayout is assigned the same object as rootView, so both fields always refer to one
        // ConstraintLayout.
        this.rootLayout = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Holds the FrameLayout root and image view of a wallpaper category item, built from views the
 * caller has already found. No inflate method exists here, so nothing checks that the image is
 * present.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemHomeWallpaperCategoryItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final ShapeableImageView image;

    public ListItemHomeWallpaperCategoryItemBinding(FrameLayout root,
                                                    ShapeableImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

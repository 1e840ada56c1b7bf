/*
 * Wraps a wallpaper detail item, a ConstraintLayout root holding one ImageView, for code that has
 * already found both views.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListItemHomeWallpaperDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;

    public ListItemHomeWallpaperDetailBinding(ConstraintLayout root,
                                              ImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

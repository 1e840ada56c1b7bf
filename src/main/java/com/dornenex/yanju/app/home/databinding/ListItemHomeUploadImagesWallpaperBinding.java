/*
 * Wraps an uploaded wallpaper image item's root layout and image view in final fields set by the
 * constructor; getRoot returns the root.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListItemHomeUploadImagesWallpaperBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView imageView;

    /**
     * The rootView parameter is stored as rootLayout, which getRoot returns.
     */
    public ListItemHomeUploadImagesWallpaperBinding(ConstraintLayout rootView,
                                                     ImageView imageView) {
        this.rootLayout = rootView;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}

/*
 * Holds a wallpaper banner item's image view and root layout, both set once by the constructor,
 * with getRoot returning the root.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListItemHomeWallpaperBannerBinding implements ViewBinding {
    public final ImageView imageView;

        public final ConstraintLayout rootLayout;
        /**
         * Stores both views as given, with no null checks.
         */
        public ListItemHomeWallpaperBannerBinding(ConstraintLayout rootLayout, ImageView imageView){
            this.rootLayout = rootLayout;
        this.imageView = imageView;
    }
@Override
public View getRoot() {
    return rootLayout;
}
}

/*
 * Holds a sticker banner item's root layout and image view, both set once by the constructor, with
 * getRoot returning the root.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListItemHomeStickerBannerBinding implements ViewBinding {
public final ConstraintLayout rootLayout;

    public final ImageView imageView;

    public ListItemHomeStickerBannerBinding(ConstraintLayout rootLayout, ImageView imageView){
            this.rootLayout = rootLayout;
        this.imageView = imageView;
    }

@Override
public View getRoot() {
    return rootLayout;
}
}

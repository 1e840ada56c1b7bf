/*
 * Wraps an uploaded image item's root layout and shaped image view in final fields filled by the
 * constructor, with getRoot returning the root.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemHomeUploadImagesOtherBinding implements ViewBinding {
    public final ShapeableImageView imageView;

    public final ConstraintLayout rootLayout;

    /**
     * Both views are stored as passed, without lookup or null checks.
     */
    public ListItemHomeUploadImagesOtherBinding(ConstraintLayout rootLayout, ShapeableImageView imageView){
            this.rootLayout = rootLayout;
        this.imageView = imageView;
    }
@Override
public View getRoot() {
    return rootLayout;
}

}

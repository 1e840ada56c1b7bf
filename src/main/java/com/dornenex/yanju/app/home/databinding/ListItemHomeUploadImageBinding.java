/*
 * Binds one picked image of the upload form together with its remove icon. inflate creates the row
 * detached, adds it to the parent only on request, and calls bind. bind returns a holder only when
 * both children are found and otherwise throws one NullPointerException naming the id it stopped
 * on.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds list_item_home_upload_image: one picked image of the upload form with its remove icon.
 */
public final class ListItemHomeUploadImageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView image;
    public final ImageView imageRemove;

    /**
     * Parameters run imageRemove, root, image, unlike the field order; since ShapeableImageView is
     * an ImageView, passing the image first still compiles and only swaps the two roles.
     */
    public ListItemHomeUploadImageBinding(ImageView imageRemove, ConstraintLayout root, ShapeableImageView image) {
        this.imageRemove = imageRemove;
        this.root = root;
        this.image = image;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ListItemHomeUploadImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, only when asked; a true flag with a null parent throws
        // a NullPointerException at addView.
        View view = inflater.inflate(R.layout.list_item_home_upload_image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks up both children; the exception names the first id the layout lacks. */
    public static ListItemHomeUploadImageBinding bind(View view) {
        // id keeps the last id tried, so the single throw at the end names image when image is
        // missing and image_remove when only the remove icon is missing.
        int id = R.id.image;
        ShapeableImageView image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.image_remove;
            ImageView imageRemove = ViewBindings.findChildViewById(view, id);
            if (imageRemove != null) {
                return new ListItemHomeUploadImageBinding(imageRemove, (ConstraintLayout) view, image);
            }
        }
        // getResourceName gives a name in the form package:id/image_remove.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

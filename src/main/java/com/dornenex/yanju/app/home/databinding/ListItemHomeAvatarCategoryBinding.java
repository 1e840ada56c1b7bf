/*
 * Inflates a category list item and binds its views. The static inflate method builds the view
 * tree from a layout resource without attaching it, then looks up three children by id inside a
 * labelled block. A missing child breaks out of the block to a single throw that names its id.
 * Otherwise the binding keeps the root, the avatar image and the title, and getRoot returns the
 * root layout.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemHomeAvatarCategoryBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ShapeableImageView avatarImage;

    public final TextView titleView;

    public ListItemHomeAvatarCategoryBinding(ConstraintLayout rootLayout,  ShapeableImageView avatarImage,  TextView titleView){
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.titleView = titleView;
    }

    public static ListItemHomeAvatarCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent){
            // attachToRoot is false, so parent only supplies layout parameters and the caller
            // decides when the view is added.
            View root = inflater.inflate(2131427730, parent, false);
        int id;
        // break missingId skips the return and lands on the throw after the block, with id still
        // set to the view that was not found.
        missingId:
        {
            id = 2131231384;
            ShapeableImageView avatarImage = ViewBindings.findChildViewById(root, id);
            if (avatarImage == null) {
                break missingId;
            }

            // The corner mark view is required but not kept in the binding.
            id = 2131231398;
            ImageView cornerMarkView = ViewBindings.findChildViewById(root, id);
            if (cornerMarkView == null) {
                break missingId;
            }

            id = 2131232399;
            TextView titleView = ViewBindings.findChildViewById(root, id);
            if (titleView == null) {
                break missingId;
            }

            // The inflated root must be a ConstraintLayout or this cast throws.
            return new ListItemHomeAvatarCategoryBinding((ConstraintLayout) root, avatarImage,
                    titleView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}

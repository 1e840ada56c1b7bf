/*
 * Inflates an avatar list item from a layout resource, without attaching it to parent, and binds
 * its one required image view; getRoot returns the root layout.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemHomeAvatarCategoryItemBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ShapeableImageView avatarImage;

    public ListItemHomeAvatarCategoryItemBinding(ConstraintLayout rootLayout, ShapeableImageView avatarImage) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
    }

    public static ListItemHomeAvatarCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(2131427731, parent, false);
        int id;
        // With a single lookup, the only way out of this block other than the return is a missing
        // avatar image, so the exception message always names that id.
        missingId:
        {
            id = 2131231384;
            ShapeableImageView avatarImage = ViewBindings.findChildViewById(root, id);
            if (avatarImage == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout for this cast to succeed.
            return new ListItemHomeAvatarCategoryItemBinding((ConstraintLayout) root, avatarImage);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}

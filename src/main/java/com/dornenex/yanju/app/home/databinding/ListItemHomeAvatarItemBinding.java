/*
 * Inflates an avatar list item from its layout resource without attaching it, and binds its one
 * required shaped image. The root is exposed under two field names, and getRoot returns it.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemHomeAvatarItemBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ShapeableImageView avatarImage;

    /** The root layout, under the name the avatar adapters use. */
    public final ConstraintLayout rootView;

    public ListItemHomeAvatarItemBinding(ConstraintLayout rootLayout, ShapeableImageView avatarImage) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        // rootView and rootLayout refer to the same ConstraintLayout, so either name reaches the
        // same view.
        this.rootView = rootLayout;
    }

    public static ListItemHomeAvatarItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(2131427734, parent, false);
        int id;
        // Breaking out of this block skips the return and reaches the throw, whose message is
        // built from the id of the image lookup.
        missingId:
        {
            id = 2131231384;
            ShapeableImageView avatarImage = ViewBindings.findChildViewById(root, id);
            if (avatarImage == null) {
                break missingId;
            }

            return new ListItemHomeAvatarItemBinding((ConstraintLayout) root, avatarImage);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}

/*
 * Builds an avatar detail list item from its layout resource, unattached, and requires one shaped
 * image inside it. The binding keeps the root and that image, and getRoot returns the root.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemHomeAvatarDetailBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ShapeableImageView avatarImage;

    public ListItemHomeAvatarDetailBinding(ConstraintLayout rootLayout, ShapeableImageView avatarImage) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
    }

    public static ListItemHomeAvatarDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false means the new view is not added to parent; parent, if given, only provides
        // layout parameters.
        View root = inflater.inflate(2131427732, parent, false);
        int id;
        // A null image breaks out to the throw with id still holding the image's resource id,
        // which getResourceName renders for the message.
        missingId:
        {
            id = 2131231384;
            ShapeableImageView avatarImage = ViewBindings.findChildViewById(root, id);
            if (avatarImage == null) {
                break missingId;
            }

            return new ListItemHomeAvatarDetailBinding((ConstraintLayout) root, avatarImage);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}

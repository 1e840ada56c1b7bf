/*
 * Binds one cell of the picker grid from list_item_pick_image. inflate inflates the cell, adds it
 * to the parent only when asked and passes it to bind. bind finds the picture, then the selected
 * mark, and throws naming the first one missing.
 */
package com.dornenex.yanju.app.pick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for list_item_pick_image.xml: one picked-image cell (the picture and its selected mark).
 */
public final class ListItemPickImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final ImageView selectedView;

    private ListItemPickImageBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView imageView,
            @NonNull ImageView selectedView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.selectedView = selectedView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemPickImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached so that bind gets the root and not the parent; with
        // attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.list_item_pick_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemPickImageBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so the exception below names whichever lookup
        // failed: image_view first, then selected_view.
        int id = R.id.image_view;
        ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.selected_view;
            ImageView selectedView = ViewBindings.findChildViewById(rootView, id);
            if (selectedView != null) {
                // The root itself must be a ConstraintLayout, or the cast throws.
                return new ListItemPickImageBinding((ConstraintLayout) rootView, imageView, selectedView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

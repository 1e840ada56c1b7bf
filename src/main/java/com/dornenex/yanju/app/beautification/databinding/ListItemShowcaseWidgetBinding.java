/*
 * Inflates a list cell with a ConstraintLayout root holding a ShapeableImageView, an ImageView and
 * a TextView, and exposes all four as fields. The two-argument inflate always inflates detached
 * and checks each required view. The three-argument form reuses it and attaches to the parent only
 * afterwards, if asked.
 */
package com.dornenex.yanju.app.beautification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemShowcaseWidgetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeableImageView coverImage;
    public final ImageView badgeImage;
    public final TextView titleText;

    public static ListItemShowcaseWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the returned view is the cell itself rather than the parent.
        // Attaching is left to the caller or to the three-argument overload.
        View root = inflater.inflate(2131427764, parent, false);
        // id tracks the view being looked up. The three lookups run in a fixed order and stop at
        // the first null, so the exception names the first missing view.
        int id = 2131231384;
        ShapeableImageView coverImage = (ShapeableImageView) ViewBindings.findChildViewById(root, 2131231384);
        if (coverImage != null) {
            id = 2131231401;
            ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(root, 2131231401);
            if (badgeImage != null) {
                id = 2131232399;
                TextView titleText = (TextView) ViewBindings.findChildViewById(root, 2131232399);
                if (titleText != null) {
                    // A root that is not a ConstraintLayout throws ClassCastException here.
                    return new ListItemShowcaseWidgetBinding((ConstraintLayout) root, coverImage, badgeImage, titleText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public ListItemShowcaseWidgetBinding(ConstraintLayout rootView, ShapeableImageView coverImage, ImageView badgeImage, TextView titleText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /** The widget cell for every size (the adapter shapes medium covers itself). */
    public static ListItemShowcaseWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ListItemShowcaseWidgetBinding binding = inflate(inflater, parent);
        // Attaching happens only after every required view has been found. With attachToParent
        // true and a null parent, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(binding.rootView);
        }
        return binding;
    }
}

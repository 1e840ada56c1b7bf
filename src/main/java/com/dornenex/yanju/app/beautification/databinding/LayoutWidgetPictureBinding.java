/*
 * Gives typed access to the seven children of the layout_widget_picture tree. inflate builds the
 * tree from the layout resource and hands it to bind, which wraps it in the private constructor
 * where every lookup happens. The lookups use plain findViewById with no check, so a field is null
 * when the layout has no view with that id.
 */
package com.dornenex.yanju.app.beautification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornenex.yanju.R;

/** Binding for layout_widget_picture.xml, the off-screen layout a home-screen widget is drawn from. */
public final class LayoutWidgetPictureBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvTitle;
    public final TextView tvDescription;
    public final FrameLayout layoutPicture;
    public final ImageView imagePicture;
    public final ImageView imageOverlay;
    public final View viewPictureArea;
    public final ImageView ivImage;

    /**
     * Each lookup runs once here, so callers read the fields instead of searching the tree again.
     */
    private LayoutWidgetPictureBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.tvTitle = rootView.findViewById(R.id.tv_title);
        this.tvDescription = rootView.findViewById(R.id.tv_description);
        this.layoutPicture = rootView.findViewById(R.id.layout_picture);
        this.imagePicture = rootView.findViewById(R.id.image_picture);
        this.imageOverlay = rootView.findViewById(R.id.image_overlay);
        this.viewPictureArea = rootView.findViewById(R.id.view_picture_area);
        this.ivImage = rootView.findViewById(R.id.iv_image);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutWidgetPictureBinding inflate(LayoutInflater inflater) {
        // A null parent means the root comes back unattached, and the inflater builds no
        // LayoutParams for it.
        return inflate(inflater, null, false);
    }

    public static LayoutWidgetPictureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false and the view is added by hand, so bind gets the layout's
        // own root and never the parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_widget_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutWidgetPictureBinding bind(View root) {
        // The cast throws ClassCastException if root is not a ConstraintLayout.
        return new LayoutWidgetPictureBinding((ConstraintLayout) root);
    }
}

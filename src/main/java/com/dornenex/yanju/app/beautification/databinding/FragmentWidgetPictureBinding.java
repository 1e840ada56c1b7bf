/*
 * Holds typed references to the picture widget editor's views. inflate creates the layout detached
 * and optionally adds it to parent. bind then confirms all eight required children in a fixed
 * order and builds the binding only if none is missing. btnSelect is kept as a plain View, so
 * callers get only View methods such as setSelected on it.
 */
package com.dornenex.yanju.app.beautification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.R;

/** Binding for fragment_widget_picture.xml, the picture widget editor. */
public final class FragmentWidgetPictureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView backImageView;
    @NonNull
    public final ImageView previewImageView;
    @NonNull
    public final ImageView addImageView;
    /** "picked/max" image counter. */
    @NonNull
    public final TextView textCount;
    /** The title and size indicator under the preview. */
    @NonNull
    public final TextView bottomArea;
    /** Selected while a tap on the home-screen widget switches to the next picture. */
    @NonNull
    public final View btnSelect;
    @NonNull
    public final RecyclerView imagesRecyclerView;
    @NonNull
    public final Guideline guideline;

    /**
     * Private; bind is the only caller and passes views it has already found non-null.
     */
    private FragmentWidgetPictureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImageView,
            @NonNull ImageView previewImageView, @NonNull ImageView addImageView, @NonNull TextView textCount,
            @NonNull TextView bottomArea, @NonNull View btnSelect, @NonNull RecyclerView imagesRecyclerView,
            @NonNull Guideline guideline) {
        this.rootView = rootView;
        this.backImageView = backImageView;
        this.previewImageView = previewImageView;
        this.addImageView = addImageView;
        this.textCount = textCount;
        this.bottomArea = bottomArea;
        this.btnSelect = btnSelect;
        this.imagesRecyclerView = imagesRecyclerView;
        this.guideline = guideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWidgetPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the call returns the inflated ConstraintLayout root, not
        // parent; parent, if given, only shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_widget_picture, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        // Binding follows attaching, so a layout missing a view is still added to parent before
        // bind throws.
        return bind(root);
    }

    @NonNull
    public static FragmentWidgetPictureBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failure names the missing one.
        int id = R.id.back_image_view;
        // findChildViewById looks through the root's descendants but not the root, and gives null
        // when nothing matches.
        ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
        if (backImageView != null) {
            id = R.id.preview_image_view;
            ImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
            // Each level is entered only if the previous view exists.
            if (previewImageView != null) {
                id = R.id.add_image_view;
                ImageView addImageView = ViewBindings.findChildViewById(rootView, id);
                if (addImageView != null) {
                    id = R.id.text_count;
                    TextView textCount = ViewBindings.findChildViewById(rootView, id);
                    if (textCount != null) {
                        id = R.id.bottom_area;
                        TextView bottomArea = ViewBindings.findChildViewById(rootView, id);
                        if (bottomArea != null) {
                            id = R.id.btn_select;
                            // Looked up as a plain View, so any view type carrying btn_select
                            // passes this check.
                            View btnSelect = ViewBindings.findChildViewById(rootView, id);
                            if (btnSelect != null) {
                                id = R.id.images_recycler_view;
                                RecyclerView imagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (imagesRecyclerView != null) {
                                    id = R.id.guideline;
                                    Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                                    if (guideline != null) {
                                        // The root must be a ConstraintLayout; otherwise this cast
                                        // throws ClassCastException even though every child was
                                        // found.
                                        return new FragmentWidgetPictureBinding((ConstraintLayout) rootView,
                                                backImageView, previewImageView, addImageView, textCount, bottomArea,
                                                btnSelect, imagesRecyclerView, guideline);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first lookup that failed. For example, a missing images_recycler_view stops
        // the chain at that step and its resource name appears in the message, while guideline is
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

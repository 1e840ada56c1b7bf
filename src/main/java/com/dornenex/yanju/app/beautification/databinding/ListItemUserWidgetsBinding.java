/*
 * Binds one saved-widget row. bind takes a row view that is already inflated and looks up the
 * title, image, action and delete views in that order. It builds the binding only when all four
 * exist; otherwise it throws, naming the first one missing.
 */
package com.dornenex.yanju.app.beautification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.R;
import com.google.android.material.imageview.ShapeableImageView;

/** Binding for list_item_user_widgets.xml, one saved widget in the user's widget list. */
public final class ListItemUserWidgetsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final ShapeableImageView image;
    /** Adds the widget to the home screen; shown outside manage mode. */
    @NonNull
    public final TextView actionButton;
    /** Deletes the widget; shown in manage mode. */
    @NonNull
    public final ImageView deleteButton;

    private ListItemUserWidgetsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
            @NonNull ShapeableImageView image, @NonNull TextView actionButton, @NonNull ImageView deleteButton) {
        this.rootView = rootView;
        this.title = title;
        this.image = image;
        this.actionButton = actionButton;
        this.deleteButton = deleteButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemUserWidgetsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failure names the missing one.
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        // Each lookup sits inside the previous one's null check, so a later id is looked up only
        // when every earlier view was found.
        if (title != null) {
            id = R.id.image;
            ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.action_button;
                TextView actionButton = ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    id = R.id.delete_button;
                    ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
                    if (deleteButton != null) {
                        // The root cast assumes the row's top view is a ConstraintLayout; any
                        // other type throws ClassCastException.
                        return new ListItemUserWidgetsBinding((ConstraintLayout) rootView, title, image, actionButton,
                                deleteButton);
                    }
                }
            }
        }
        // Reached when any lookup returned null, and id still holds that lookup's id. For example,
        // if image is missing, id is R.id.image and the message names it rather than title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

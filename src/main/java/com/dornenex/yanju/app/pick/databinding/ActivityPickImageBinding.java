/*
 * Holds the views of the image picker screen and builds them from activity_pick_image. inflate
 * always inflates without attaching, adds the root itself when asked, then hands it to bind. bind
 * looks up the eight child views one by one in a fixed order (close, category, select all, done,
 * permission card, ad container, grid, progress) and stops at the first one missing. Only when all
 * are found is the binding built, with the root cast to ConstraintLayout; otherwise it throws a
 * NullPointerException that names the missing id.
 */
package com.dornenex.yanju.app.pick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding for activity_pick_image.xml: the top bar (close, select all, done), the permission card,
 * the banner ad container, the image grid and the loading indicator.
 */
public final class ActivityPickImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView closeButton;
    /** The current album's name. */
    @NonNull
    public final TextView textCategory;
    @NonNull
    public final TextView selectAllButton;
    @NonNull
    public final TextView doneButton;
    @NonNull
    public final MaterialCardView permissionCard;
    @NonNull
    public final FrameLayout adContainer;
    /** The banner ad container under the name the Java callbacks read (same view as adContainer). */
    @NonNull
    public final FrameLayout viewContainer;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final CircularProgressIndicator progressIndicator;

    private ActivityPickImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
            @NonNull TextView textCategory, @NonNull TextView selectAllButton, @NonNull TextView doneButton,
            @NonNull MaterialCardView permissionCard, @NonNull FrameLayout adContainer,
            @NonNull RecyclerView itemList, @NonNull CircularProgressIndicator progressIndicator) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.textCategory = textCategory;
        this.selectAllButton = selectAllButton;
        this.doneButton = doneButton;
        this.permissionCard = permissionCard;
        this.adContainer = adContainer;
        // viewContainer is not looked up on its own: both fields hold the one ad container found
        // in bind.
        this.viewContainer = adContainer;
        this.itemList = itemList;
        this.progressIndicator = progressIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPickImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes are not turned into layout params
        // here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPickImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false still lets a non-null parent supply layout params,
        // and bind always receives the inflated root itself rather than the parent.
        View root = inflater.inflate(R.layout.activity_pick_image, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPickImageBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failure names the missing one.
        int id = R.id.close_button;
        ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.text_category;
            TextView textCategory = ViewBindings.findChildViewById(rootView, id);
            // If textCategory is missing, id keeps R.id.text_category and selectAllButton stays
            // null, so the check below fails and the error names the category text, not the select
            // all button.
            id = textCategory != null ? R.id.select_all_button : id;
            TextView selectAllButton = textCategory != null ? ViewBindings.findChildViewById(rootView, id) : null;
            if (selectAllButton != null) {
                id = R.id.done_button;
                TextView doneButton = ViewBindings.findChildViewById(rootView, id);
                if (doneButton != null) {
                    id = R.id.permission_card;
                    MaterialCardView permissionCard = ViewBindings.findChildViewById(rootView, id);
                    if (permissionCard != null) {
                        id = R.id.ad_container;
                        FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
                        if (adContainer != null) {
                            id = R.id.item_list;
                            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
                            if (itemList != null) {
                                id = R.id.progress_indicator;
                                CircularProgressIndicator progressIndicator =
                                        ViewBindings.findChildViewById(rootView, id);
                                if (progressIndicator != null) {
                                    // rootView must be the layout's ConstraintLayout root; any
                                    // other view makes the cast throw ClassCastException.
                                    return new ActivityPickImageBinding((ConstraintLayout) rootView, closeButton,
                                            textCategory, selectAllButton, doneButton, permissionCard, adContainer, itemList,
                                            progressIndicator);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after some lookup returned null, and id still holds that view's id.
        // For example, it is R.id.done_button when the done button is absent. getResourceName
        // turns the id into the full package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds the views of one discover post in search results: click, action and status areas, avatar
 * and indicator images, an image list, a Lottie status animation and three texts. Only the
 * constructor builds it, storing each argument unchecked, and getRoot returns the ConstraintLayout
 * at the top of the item.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for list_item_home_search_discover: one discover post in the search results.
 */
public final class ListItemHomeSearchDiscoverBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    /**
     * The three areas are typed View, so image or text calls on them need a cast; click listeners
     * and visibility work directly.
     */
    public final View clickArea;
    public final View actionArea;
    public final View statusArea;
    public final ImageView actionImage;
    public final ImageView avatarImage;
    public final ImageView indicatorImage;
    public final RecyclerView imageList;
    public final LottieAnimationView statusAnimation;
    public final TextView sizeLabelText;
    public final TextView statusText;
    public final TextView nameText;

    /**
     * Arguments are positional and come in groups of one type (three Views, three ImageViews,
     * three TextViews), so an order slip inside a group compiles and wires the wrong view.
     */
    public ListItemHomeSearchDiscoverBinding(ConstraintLayout rootLayout, View clickArea, View actionArea, View statusArea,
            ImageView actionImage, ImageView avatarImage, ImageView indicatorImage, RecyclerView imageList,
            LottieAnimationView statusAnimation, TextView sizeLabelText, TextView statusText, TextView nameText) {
        this.rootLayout = rootLayout;
        this.clickArea = clickArea;
        this.actionArea = actionArea;
        this.statusArea = statusArea;
        this.actionImage = actionImage;
        this.avatarImage = avatarImage;
        this.indicatorImage = indicatorImage;
        this.imageList = imageList;
        this.statusAnimation = statusAnimation;
        this.sizeLabelText = sizeLabelText;
        this.statusText = statusText;
        this.nameText = nameText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}

/*
 * Bundles the views of one discover card so an adapter can fill them without lookups. It is built
 * only through the constructor, which stores each argument unchecked, and getRoot returns the
 * MaterialCardView around the item.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for list_item_home_discover: one discover post in the feed.
 */
public final class ListItemHomeDiscoverBinding implements ViewBinding {
    public final MaterialCardView root;
    /**
     * imageDown, imageMore and imageLike are typed View, so calls such as setImageResource need a
     * cast to the real type, while clicks and visibility work as is.
     */
    public final View imageDown;
    public final View imageMore;
    public final View imageLike;
    public final ImageView imageAvatarFrame;
    public final ImageView imageAvatar;
    public final ImageView viewDot;
    public final RecyclerView recyclerImage;
    public final LottieAnimationView lottieAnimationView;
    public final TextView textTitle;
    public final TextView textLike;
    public final TextView textNick;

    /**
     * Several parameters share a type (three Views, three ImageViews, three TextViews), so
     * swapping two of them compiles and binds the wrong view.
     */
    public ListItemHomeDiscoverBinding(MaterialCardView root, View imageDown, View imageMore, View imageLike,
            ImageView imageAvatarFrame, ImageView imageAvatar, ImageView viewDot, RecyclerView recyclerImage,
            LottieAnimationView lottieAnimationView, TextView textTitle, TextView textLike, TextView textNick) {
        this.root = root;
        this.imageDown = imageDown;
        this.imageMore = imageMore;
        this.imageLike = imageLike;
        this.imageAvatarFrame = imageAvatarFrame;
        this.imageAvatar = imageAvatar;
        this.viewDot = viewDot;
        this.recyclerImage = recyclerImage;
        this.lottieAnimationView = lottieAnimationView;
        this.textTitle = textTitle;
        this.textLike = textLike;
        this.textNick = textNick;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.root;
    }
}

/*
 * Keeps the profile header's views as public final fields, set once by the constructor; getRoot
 * returns the ConstraintLayout so the header can be placed or shown as a whole. No lookup happens
 * here: every view is passed in already found.
 */
package com.dornenex.yanju.app.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of view_profile_user, the signed-in user's header on the profile screen.
 */
public final class ViewProfileUserBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Typed as plain View, so callers can set listeners or visibility on it without casting.
     */
    public final View messagesButton;
    public final ShapeableImageView imageAvatar;
    public final ImageView imageNewLikes;
    public final TextView likeCountView;
    public final TextView textName;

    public ViewProfileUserBinding(ConstraintLayout rootView, View messagesButton, ShapeableImageView imageAvatar,
            ImageView imageNewLikes, TextView likeCountView, TextView textName) {
        this.rootView = rootView;
        this.messagesButton = messagesButton;
        this.imageAvatar = imageAvatar;
        this.imageNewLikes = imageNewLikes;
        this.likeCountView = likeCountView;
        this.textName = textName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

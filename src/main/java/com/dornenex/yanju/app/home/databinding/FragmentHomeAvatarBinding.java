/*
 * Binds the views of an avatar screen layout to typed fields. The static bind method looks up
 * seven child views under a given root by resource id, in a fixed order. It either returns a
 * binding holding the root and all seven, or throws an exception naming the first view it could
 * not find. The fields are final and set once through the constructor, and getRoot returns the
 * root layout passed in.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dornenex.yanju.app.home.HomeErrorView;

public final class FragmentHomeAvatarBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;
    public final ImageView imageView;
    public final ConstraintLayout contentLayout;
    public final RecyclerView avatarList;
    public final CircularProgressIndicator progressIndicator;
    public final HomeErrorView errorView;

    public FragmentHomeAvatarBinding(ConstraintLayout rootLayout, TextView subtitleView, TextView titleView, ImageView imageView, ConstraintLayout contentLayout, RecyclerView avatarList, CircularProgressIndicator progressIndicator, HomeErrorView errorView) {
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.avatarList = avatarList;
        this.progressIndicator = progressIndicator;
        this.errorView = errorView;
    }

    /**
     * Each lookup runs only after the previous one succeeded, so the nested ifs stop at the first
     * null and fall through to the single throw at the end. rootView must be a ConstraintLayout,
     * because the cast in the return throws ClassCastException otherwise.
     */
    public static FragmentHomeAvatarBinding bind(View rootView) {
        // id is reassigned just before every lookup, so at the throw it still holds the id of the
        // view that was not found. For example, if the subtitle and title are present but the
        // image is missing, the message names the image's resource.
        int id = 2131231116;
        TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
        if (subtitleView != null) {
            id = 2131231161;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = 2131231390;
                ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = 2131232097;
                    ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                    if (contentLayout != null) {
                        id = 2131232111;
                        RecyclerView avatarList = ViewBindings.findChildViewById(rootView, id);
                        if (avatarList != null) {
                            id = 2131232233;
                            CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
                            if (progressIndicator != null) {
                                id = 2131232509;
                                HomeErrorView errorView = ViewBindings.findChildViewById(rootView, id);
                                if (errorView != null) {
                                    // Reached only when all seven lookups returned non-null views.
                                    return new FragmentHomeAvatarBinding((ConstraintLayout) rootView, subtitleView, titleView, imageView, contentLayout, avatarList, progressIndicator, errorView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its package:type/name form for the message. It
        // throws Resources.NotFoundException instead if these resources do not know the id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}

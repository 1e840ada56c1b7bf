/*
 * Binds a category screen layout to typed fields. The static bind method checks seven child views
 * under the root in a fixed order and returns a binding holding six of them plus the root. If any
 * of the seven is absent, it throws an exception naming the first one missing. The fields are
 * final and set only through the constructor, and getRoot returns the root layout.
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
import com.dornenex.yanju.app.base.ui.StatusBarView;
import com.dornenex.yanju.app.home.HomeErrorView;

public final class FragmentHomeAvatarCategoryBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final ConstraintLayout contentLayout;
    public final RecyclerView categoryList;
    public final CircularProgressIndicator progressIndicator;
    public final TextView titleView;
    public final HomeErrorView errorView;

    public FragmentHomeAvatarCategoryBinding(ConstraintLayout rootLayout, ImageView iconView, ConstraintLayout contentLayout, RecyclerView categoryList, CircularProgressIndicator progressIndicator, TextView titleView, HomeErrorView errorView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.categoryList = categoryList;
        this.progressIndicator = progressIndicator;
        this.titleView = titleView;
        this.errorView = errorView;
    }

    /**
     * The lookups are nested so that each runs only when the one before it found its view. id
     * tracks the lookup in progress, so a failure at any depth reaches the single throw with that
     * view's id. The root must be a ConstraintLayout for the cast in the return to succeed.
     */
    public static FragmentHomeAvatarCategoryBinding bind(View rootView) {
        int id = 2131231113;
        ImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            id = 2131232097;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = 2131232111;
                RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
                if (categoryList != null) {
                    id = 2131232233;
                    CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
                    if (progressIndicator != null) {
                        id = 2131232399;
                        TextView titleView = ViewBindings.findChildViewById(rootView, id);
                        if (titleView != null) {
                            id = 2131232509;
                            HomeErrorView errorView = ViewBindings.findChildViewById(rootView, id);
                            if (errorView != null) {
                                // The status bar view is required but not kept in the binding.
                                id = 2131232516;
                                StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
                                if (statusBarView != null) {
                                    // Reached only once the status bar view is also found. Because
                                    // the status bar is looked up last, a layout missing both it
                                    // and the error view reports the error view.
                                    return new FragmentHomeAvatarCategoryBinding((ConstraintLayout)rootView, iconView, contentLayout, categoryList, progressIndicator, titleView, errorView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the icon is present but the content layout is absent, id still holds the
        // content layout's id here, and that resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}

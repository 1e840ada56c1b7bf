/*
 * Holds the four tab TextViews under the MainNavView that contains them; getRoot returns
 * MainNavView itself, since a merge layout has no root of its own. All views arrive through the
 * constructor.
 */
package com.dornenex.yanju.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dornenex.yanju.main.MainNavView;

/**
 * View binding for view_main_nav (a merge layout inflated into MainNavView): the four tabs home,
 * explore, widgets and profile.
 */
public final class ViewMainNavBinding implements ViewBinding {
    @NonNull
    public final MainNavView root;
    @NonNull
    public final TextView firstTab;
    @NonNull
    public final TextView secondTab;
    @NonNull
    public final TextView thirdTab;
    @NonNull
    public final TextView fourthTab;

    public ViewMainNavBinding(@NonNull MainNavView root, @NonNull TextView firstTab, @NonNull TextView secondTab,
                              @NonNull TextView thirdTab, @NonNull TextView fourthTab) {
        this.root = root;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.fourthTab = fourthTab;
    }

    /**
     * The return type is MainNavView rather than View, so callers get the custom view without a
     * cast.
     */
    @Override
    @NonNull
    public MainNavView getRoot() {
        return root;
    }
}

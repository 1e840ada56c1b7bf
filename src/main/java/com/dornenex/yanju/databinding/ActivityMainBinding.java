/*
 * Finds the main screen's bottom bar and fragment host inside an inflated activity_main and keeps
 * them as fields. The one-argument inflate delegates to the three-argument one with no parent,
 * which inflates the layout and hands the view to bind; bind fails with the name of the first
 * missing id.
 */
package com.dornenex.yanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.R;
import com.dornenex.yanju.main.MainNavView;

/**
 * View binding for activity_main: the navigation host of main_navigation and the bottom tab bar.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MainNavView mainNav;
    @NonNull
    public final FragmentContainerView navHost;
    /** The same view as navHost, under the name ProviderFunction reads. */
    @NonNull
    public final FragmentContainerView navHostContainer;

    public ActivityMainBinding(@NonNull ConstraintLayout root, @NonNull MainNavView mainNav,
                               @NonNull FragmentContainerView navHost) {
        this.root = root;
        this.mainNav = mainNav;
        this.navHost = navHost;
        this.navHostContainer = navHost;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container; setContentView gives it
        // full-size params when an activity uses it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true would throw here, which is why the
            // one-argument overload passes false.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // id is updated before each lookup so the exception below names the view that was not
        // found, main_nav or nav_host.
        int id = R.id.main_nav;
        MainNavView mainNav = ViewBindings.findChildViewById(view, id);
        if (mainNav != null) {
            id = R.id.nav_host;
            FragmentContainerView navHost = ViewBindings.findChildViewById(view, id);
            if (navHost != null) {
                // Requires the inflated root to be a ConstraintLayout, else ClassCastException.
                return new ActivityMainBinding((ConstraintLayout) view, mainNav, navHost);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

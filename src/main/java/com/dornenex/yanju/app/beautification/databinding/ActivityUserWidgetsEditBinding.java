/*
 * Pairs a ConstraintLayout root with a FragmentContainerView and returns the root from getRoot.
 * The constructor stores both references as given, without any lookup or null check.
 */
package com.dornenex.yanju.app.beautification.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityUserWidgetsEditBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FragmentContainerView fragmentContainer;

    public ActivityUserWidgetsEditBinding(ConstraintLayout rootView, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

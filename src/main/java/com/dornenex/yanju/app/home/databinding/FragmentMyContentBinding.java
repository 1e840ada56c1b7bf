/*
 * Holds the views of the my-content screen: back button, title, list, progress spinner,
 * empty-state text, error view and an inner content layout. With no inflate or bind, nothing here
 * checks that the views exist or come from one layout; whoever calls the constructor supplies
 * them.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornenex.yanju.app.home.HomeErrorView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** View binding of fragment_my_content (MyContentFragment builds it from the looked-up views). */
public final class FragmentMyContentBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView buttonBack;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final CircularProgressIndicator progressIndicator;
    public final TextView textEmpty;
    public final TextView textTitle;
    public final HomeErrorView errorView;

    /**
     * Arguments are stored unchecked and in this exact order, so two ConstraintLayout or two
     * TextView arguments swapped by mistake still compile.
     */
    public FragmentMyContentBinding(ConstraintLayout rootLayout, ImageView buttonBack, ConstraintLayout contentLayout,
            RecyclerView recyclerView, CircularProgressIndicator progressIndicator, TextView textEmpty,
            TextView textTitle, HomeErrorView errorView) {
        this.rootLayout = rootLayout;
        this.buttonBack = buttonBack;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.progressIndicator = progressIndicator;
        this.textEmpty = textEmpty;
        this.textTitle = textTitle;
        this.errorView = errorView;
    }

    /**
     * Returns rootLayout, not contentLayout, so code that hands getRoot to the fragment machinery
     * gets the outer layout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}

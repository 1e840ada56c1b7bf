/*
 * Wraps the paging footer row: a FrameLayout holding a CircularProgressIndicator and a
 * HomeErrorView. inflate builds the row detached, adds it to the parent only on request, and
 * passes it to bind. bind finds the spinner first and then the error view, throwing for whichever
 * is missing first.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornenex.yanju.R;
import com.dornenex.yanju.app.home.HomeErrorView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binds list_item_home_load_state_append, the footer row that shows paging progress or a retry view.
 */
public final class ListItemHomeLoadStateAppendBinding implements ViewBinding {
    public final FrameLayout root;
    public final CircularProgressIndicator progressIndicator;
    public final HomeErrorView errorView;

    public ListItemHomeLoadStateAppendBinding(FrameLayout root, CircularProgressIndicator progressIndicator, HomeErrorView errorView) {
        this.root = root;
        this.progressIndicator = progressIndicator;
        this.errorView = errorView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ListItemHomeLoadStateAppendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params without attaching; a true flag with a null
        // parent throws a NullPointerException at addView.
        View view = inflater.inflate(R.layout.list_item_home_load_state_append, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks up every child; the exception names the first id the layout lacks. */
    public static ListItemHomeLoadStateAppendBinding bind(View view) {
        // Holds the id being searched, so if progress_indicator is found but error_view is not,
        // the exception names error_view.
        int id;
        id = R.id.progress_indicator;
        CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(view, id);
        if (progressIndicator == null) {
            throw missing(view, id);
        }
        id = R.id.error_view;
        HomeErrorView errorView = ViewBindings.findChildViewById(view, id);
        if (errorView == null) {
            throw missing(view, id);
        }
        // The row's root must be a FrameLayout, or this cast throws ClassCastException.
        return new ListItemHomeLoadStateAppendBinding((FrameLayout) view, progressIndicator, errorView);
    }

    /**
     * Returned, not thrown, so each call site reads throw missing(...); the message carries a name
     * such as package:id/error_view.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

/*
 * Binds the footer list item that shows either a loading spinner or a home error view below the
 * wallpaper detail list. inflate looks up both children, and the binding exists only if both are
 * present.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dornenex.yanju.R;
import com.dornenex.yanju.app.home.HomeErrorView;

public final class ListItemHomeWallpaperDetailAppendBinding implements ViewBinding {
    public final FrameLayout root;
    public final CircularProgressIndicator progressIndicator;
    public final HomeErrorView errorView;

    public ListItemHomeWallpaperDetailAppendBinding(FrameLayout root,
                                                    CircularProgressIndicator progressIndicator,
                                                    HomeErrorView errorView) {
        this.root = root;
        this.progressIndicator = progressIndicator;
        this.errorView = errorView;
    }

    /**
     * Inflates without attaching to the parent, then checks the children in a fixed order: the
     * progress indicator first, then the error view.
     */
    public static ListItemHomeWallpaperDetailAppendBinding inflate(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.list_item_home_wallpaper_detail_append, root, false);
        int i = R.id.progressIndicator;
        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, i);
        // Because of the nesting, a layout missing both views reports only the progress
        // indicator's ID.
        if(progressIndicator != null) {
            int i1 = R.id.errorView;
            HomeErrorView errorView = (HomeErrorView) ViewBindings.findChildViewById(view, i1);
            if(errorView != null) {
                return new ListItemHomeWallpaperDetailAppendBinding((FrameLayout) view, progressIndicator, errorView);
            }
            else {
                // Here the progress indicator was found, so i1 names the missing error view.
                throw new NullPointerException(("Missing required view with ID: ").concat(view.getResources().getResourceName(i1)));
            }
        }
        else {
            throw new NullPointerException(("Missing required view with ID: ").concat(view.getResources().getResourceName(i)));
        }
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

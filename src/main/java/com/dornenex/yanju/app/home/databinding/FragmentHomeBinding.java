/*
 * Holds the root ConstraintLayout and one ImageView of the home fragment layout, both set through
 * the constructor; getRoot returns that root.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView imageView;

    /**
     * Stores the root and image view as given, with no lookup or null check.
     */
    public FragmentHomeBinding(ConstraintLayout rootLayout, ImageView imageView, ImageView view){
            this.rootLayout = rootLayout;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}

/*
 * ViewBinding with only a ConstraintLayout root and no child views; getRoot returns whatever root
 * the constructor received.
 */
package com.dornenex.yanju.app.beautification.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListItemWidgetPictureImageAddBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ListItemWidgetPictureImageAddBinding(ConstraintLayout root) {
        this.rootView = root;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

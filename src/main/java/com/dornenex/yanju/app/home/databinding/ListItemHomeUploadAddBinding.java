package com.dornenex.yanju.app.home.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the upload add row; it exposes only its root layout.
 */
public final class ListItemHomeUploadAddBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public ListItemHomeUploadAddBinding(ConstraintLayout rootLayout, MaterialCardView iconView){
            this.rootLayout = rootLayout;
    }

@Override
public View getRoot() {
    return rootLayout;
}
}

package com.dornenex.yanju.app.beautification.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a showcase subcategory item. It holds the root layout and its single label.
 */
public final class ListItemShowcaseWidgetSubCategoryBinding implements ViewBinding {
    public final TextView labelText;
    public final ConstraintLayout rootView;

    public ListItemShowcaseWidgetSubCategoryBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.labelText = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

/*
 * Builds a row holding one TextView under a ConstraintLayout root. The static inflate creates it
 * from the layout and throws if the text view is absent.
 */
package com.dornenex.yanju.app.beautification.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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

    /** Inflates list_item_showcase_widget_sub_category (the header row naming a sub-category). */
    public static ListItemShowcaseWidgetSubCategoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // When asked, the row is added to parent before the lookup, unlike
        // ListItemShowcaseWidgetBinding, which checks its views first. A missing label therefore
        // throws after the row is already in parent.
        View root = inflater.inflate(com.dornenex.yanju.R.layout.list_item_showcase_widget_sub_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // findChildViewById searches only root's own subtree, so attaching first does not change
        // which view is found.
        TextView labelText = androidx.viewbinding.ViewBindings.findChildViewById(root, com.dornenex.yanju.R.id.label_text);
        if (labelText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(com.dornenex.yanju.R.id.label_text)));
        }
        return new ListItemShowcaseWidgetSubCategoryBinding((ConstraintLayout) root, labelText);
    }
}

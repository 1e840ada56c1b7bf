/*
 * Wraps one inflated list_item_showcase_widget_category row. bind checks that the row's single
 * text view exists, so a wrong layout fails at once and the message names the missing id.
 */
package com.dornenex.yanju.app.beautification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.R;

/** Binding for list_item_showcase_widget_category.xml, one category of the widget showcase. */
public final class ListItemShowcaseWidgetCategoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /** The category name; selected while the category is the one shown. */
    @NonNull
    public final TextView textView;

    private ListItemShowcaseWidgetCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemShowcaseWidgetCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the row itself when asked, so bind always gets
        // the row's own root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_showcase_widget_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemShowcaseWidgetCategoryBinding bind(@NonNull View rootView) {
        int id = R.id.text_view;
        // Returns null when rootView is not a ViewGroup or no descendant has the id, which leads
        // to the exception below.
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ListItemShowcaseWidgetCategoryBinding((ConstraintLayout) rootView, textView);
        }
        // getResourceName gives the full package:type/entry name, so the message shows which id
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

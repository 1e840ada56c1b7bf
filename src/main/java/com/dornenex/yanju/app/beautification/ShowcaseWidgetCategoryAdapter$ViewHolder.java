/*
 * Holds one showcase widget category row with its view binding, whose root view becomes the item
 * view.
 */
package com.dornenex.yanju.app.beautification;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.beautification.databinding.ListItemShowcaseWidgetCategoryBinding;

public final class ShowcaseWidgetCategoryAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final ListItemShowcaseWidgetCategoryBinding binding;

    public ShowcaseWidgetCategoryAdapter$ViewHolder(ListItemShowcaseWidgetCategoryBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}

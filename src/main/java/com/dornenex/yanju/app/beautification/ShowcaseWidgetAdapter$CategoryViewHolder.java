/*
 * Holds one sub-category row of the showcase widget list with its view binding, whose root view
 * becomes the item view.
 */
package com.dornenex.yanju.app.beautification;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.beautification.databinding.ListItemShowcaseWidgetSubCategoryBinding;

public final class ShowcaseWidgetAdapter$CategoryViewHolder extends RecyclerView.ViewHolder {
    public final ListItemShowcaseWidgetSubCategoryBinding binding;

    public ShowcaseWidgetAdapter$CategoryViewHolder(ListItemShowcaseWidgetSubCategoryBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}

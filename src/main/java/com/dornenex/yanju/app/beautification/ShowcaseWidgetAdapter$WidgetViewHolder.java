/*
 * Abstract base for the three widget row holders; it keeps the shared widget item binding and uses
 * its root as the item view.
 */
package com.dornenex.yanju.app.beautification;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.beautification.databinding.ListItemShowcaseWidgetBinding;

public abstract class ShowcaseWidgetAdapter$WidgetViewHolder extends RecyclerView.ViewHolder {
    public final ListItemShowcaseWidgetBinding binding;

    public ShowcaseWidgetAdapter$WidgetViewHolder(ListItemShowcaseWidgetBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}

/*
 * Holds one pagination footer row and keeps its view binding, so callers can reach the row's child
 * views without looking them up again.
 */
package com.dornenex.yanju.app.base.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.base.databinding.ListItemPaginationFooterBinding;

public final class PaginationFooterAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final ListItemPaginationFooterBinding binding;

    public PaginationFooterAdapter$ViewHolder(ListItemPaginationFooterBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}

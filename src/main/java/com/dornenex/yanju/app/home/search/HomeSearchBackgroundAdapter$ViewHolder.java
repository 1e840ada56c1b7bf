/*
 * Row holder for the background list. It reuses the avatar category item binding, whose rootLayout
 * is the item view and whose children the adapter fills on bind.
 */
package com.dornenex.yanju.app.home.search;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.databinding.ListItemHomeAvatarCategoryItemBinding;

public final class HomeSearchBackgroundAdapter$ViewHolder extends RecyclerView.ViewHolder {

    public final ListItemHomeAvatarCategoryItemBinding binding;

    public HomeSearchBackgroundAdapter$ViewHolder(ListItemHomeAvatarCategoryItemBinding listItemHomeAvatarCategoryItemBinding) {
        super(listItemHomeAvatarCategoryItemBinding.rootLayout);
        this.binding = listItemHomeAvatarCategoryItemBinding;
    }
}

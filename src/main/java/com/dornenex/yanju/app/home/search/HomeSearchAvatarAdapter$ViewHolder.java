/*
 * Row holder for the avatar list. It keeps the inflated binding so the adapter can reach its child
 * views on bind, and rootLayout becomes the item view.
 */
package com.dornenex.yanju.app.home.search;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.databinding.ListItemHomeAvatarCategoryItemBinding;

public final class HomeSearchAvatarAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final ListItemHomeAvatarCategoryItemBinding binding;

    public HomeSearchAvatarAdapter$ViewHolder(ListItemHomeAvatarCategoryItemBinding listItemHomeAvatarCategoryItemBinding) {
        super(listItemHomeAvatarCategoryItemBinding.rootLayout);
        this.binding = listItemHomeAvatarCategoryItemBinding;
    }
}

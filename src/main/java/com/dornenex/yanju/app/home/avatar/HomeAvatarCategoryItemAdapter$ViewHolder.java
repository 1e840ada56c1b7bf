/*
 * Row holder for an avatar in the category list; it keeps the row's binding so the adapter can
 * reach the row's views directly.
 */
package com.dornenex.yanju.app.home.avatar;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.databinding.ListItemHomeAvatarCategoryItemBinding;

public final class HomeAvatarCategoryItemAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final ListItemHomeAvatarCategoryItemBinding binding;

    public HomeAvatarCategoryItemAdapter$ViewHolder(ListItemHomeAvatarCategoryItemBinding listItemHomeAvatarCategoryItemBinding) {
        // The itemView is the binding's root layout, so the binding must come from the same
        // inflated row.
        super(listItemHomeAvatarCategoryItemBinding.rootLayout);
        this.binding = listItemHomeAvatarCategoryItemBinding;
    }
}

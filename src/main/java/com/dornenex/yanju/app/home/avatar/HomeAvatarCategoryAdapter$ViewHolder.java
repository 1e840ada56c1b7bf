/*
 * Row holder for an avatar category list; it keeps the row's binding so the adapter can reach the
 * row's views without looking them up.
 */
package com.dornenex.yanju.app.home.avatar;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.databinding.ListItemHomeAvatarCategoryBinding;

public final class HomeAvatarCategoryAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final ListItemHomeAvatarCategoryBinding binding;

    public HomeAvatarCategoryAdapter$ViewHolder(ListItemHomeAvatarCategoryBinding listItemHomeAvatarCategoryBinding) {
        // The itemView is the binding's root layout, so the binding must come from the same
        // inflated row.
        super(listItemHomeAvatarCategoryBinding.rootLayout);
        this.binding = listItemHomeAvatarCategoryBinding;
    }
}

/*
 * Row holder for the avatar item list; it keeps the row's binding for the adapter.
 */
package com.dornenex.yanju.app.home.avatar;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.databinding.ListItemHomeAvatarItemBinding;

public final class HomeAvatarItemAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final ListItemHomeAvatarItemBinding binding;

    public HomeAvatarItemAdapter$ViewHolder(ListItemHomeAvatarItemBinding listItemHomeAvatarItemBinding) {
        // The itemView is the binding's root layout, so the binding must come from the same
        // inflated row.
        super(listItemHomeAvatarItemBinding.rootLayout);
        this.binding = listItemHomeAvatarItemBinding;
    }
}

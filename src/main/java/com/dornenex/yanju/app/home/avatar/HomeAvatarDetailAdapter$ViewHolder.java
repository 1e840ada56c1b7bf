/*
 * Row holder for the avatar detail list; it keeps the row's binding for the adapter.
 */
package com.dornenex.yanju.app.home.avatar;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.databinding.ListItemHomeAvatarDetailBinding;

public final class HomeAvatarDetailAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final ListItemHomeAvatarDetailBinding binding;

    public HomeAvatarDetailAdapter$ViewHolder(ListItemHomeAvatarDetailBinding listItemHomeAvatarDetailBinding) {
        // The itemView is the binding's root layout, so the binding must come from the same
        // inflated row.
        super(listItemHomeAvatarDetailBinding.rootLayout);
        this.binding = listItemHomeAvatarDetailBinding;
    }
}

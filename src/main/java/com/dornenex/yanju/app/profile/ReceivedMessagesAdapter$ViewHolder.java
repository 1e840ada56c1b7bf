/*
 * Holds a received-message list item binding so bind code can reach its views; the binding's root
 * view becomes the holder's itemView.
 */
package com.dornenex.yanju.app.profile;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.profile.databinding.ListItemReceivedMessagesBinding;

public final class ReceivedMessagesAdapter$ViewHolder extends RecyclerView.ViewHolder {

    public final ListItemReceivedMessagesBinding binding;

    public ReceivedMessagesAdapter$ViewHolder(ListItemReceivedMessagesBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}

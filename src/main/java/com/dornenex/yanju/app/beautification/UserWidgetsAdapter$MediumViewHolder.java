/*
 * A concrete row holder that adds no behaviour of its own and only passes the user-widget list
 * item binding to the shared base holder.
 */
package com.dornenex.yanju.app.beautification;

import com.dornenex.yanju.app.beautification.databinding.ListItemUserWidgetsBinding;

public final class UserWidgetsAdapter$MediumViewHolder extends UserWidgetsAdapter$ViewHolder {
    public UserWidgetsAdapter$MediumViewHolder(ListItemUserWidgetsBinding listItemUserWidgetsBinding) {
        super(listItemUserWidgetsBinding);
    }
}

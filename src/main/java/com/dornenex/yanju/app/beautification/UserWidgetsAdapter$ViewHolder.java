/*
 * Abstract base row holder that keeps the list item binding and hands its root view to
 * RecyclerView, so subclasses and binding code reach the row's child views through the binding
 * field.
 */
package com.dornenex.yanju.app.beautification;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.beautification.databinding.ListItemUserWidgetsBinding;

public abstract class UserWidgetsAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final ListItemUserWidgetsBinding binding;

    public UserWidgetsAdapter$ViewHolder(ListItemUserWidgetsBinding listItemUserWidgetsBinding) {
        super(listItemUserWidgetsBinding.rootView);
        this.binding = listItemUserWidgetsBinding;
    }
}

/*
 * Tells DiffUtil how to compare two lists of user widget states: two entries count as the same row
 * when their ids match, and their contents match only when id, description, size and config are
 * all equal.
 */
package com.dornenex.yanju.app.beautification;

import androidx.recyclerview.widget.DiffUtil;

import unnamed.UserWidgetState;
import unnamed.ObjectUtils;

public final class UserWidgetsDiffCallback extends DiffUtil.ItemCallback<UserWidgetState> {
    @Override
    public final boolean areItemsTheSame(UserWidgetState oldItem, UserWidgetState newItem) {
        // Identity is by id alone, so a widget whose size or config changed still counts as the
        // same row and is rebound in place rather than removed and reinserted.
        return oldItem.id == newItem.id;
    }

    @Override
    public final boolean areContentsTheSame(UserWidgetState oldItem, UserWidgetState newItem) {
        // Any change in description (template url), size or config rebinds the row.
        return oldItem.id == newItem.id && ObjectUtils.areEqual(oldItem.description, newItem.description)
                && oldItem.size == newItem.size && ObjectUtils.areEqual(oldItem.config, newItem.config);
    }
}

/*
 * Tells DiffUtil how to compare received message entities: items are the same when their ids are
 * equal, and contents are the same when the shared helper says so.
 */
package com.dornenex.yanju.app.profile;

import androidx.recyclerview.widget.DiffUtil;

import unnamed.ObjectUtils;
import unnamed.ReceivedMessageEntity;

public final class ReceivedMessagesAdapter$1 extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ReceivedMessageEntity oldEntity = (ReceivedMessageEntity) oldItem;
        ReceivedMessageEntity newEntity = (ReceivedMessageEntity) newItem;
        return oldEntity.id == newEntity.id;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ObjectUtils.isSameContent((ReceivedMessageEntity) oldItem, (ReceivedMessageEntity) newItem);
    }
}

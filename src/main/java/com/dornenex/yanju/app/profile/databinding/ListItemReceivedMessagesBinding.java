/*
 * Holds the five child views of one received-message row with its ConstraintLayout root, so a row
 * can be filled through fields instead of repeated lookups. inflate creates the row view and hands
 * it to bind, which looks up each child by id in a fixed order and either returns a complete
 * binding or fails, naming the first id it could not find.
 */
package com.dornenex.yanju.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.R;

/**
 * Views of list_item_received_messages: who liked or collected which post, and when.
 */
public final class ListItemReceivedMessagesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageAvatar;
    public final TextView textName;
    public final TextView textContent;
    public final TextView textDateLabel;
    public final ImageView imageCover;

    public ListItemReceivedMessagesBinding(ConstraintLayout rootView, ImageView imageAvatar, TextView textName,
            TextView textContent, TextView textDateLabel, ImageView imageCover) {
        this.rootView = rootView;
        this.imageAvatar = imageAvatar;
        this.textName = textName;
        this.textContent = textContent;
        this.textDateLabel = textDateLabel;
        this.imageCover = imageCover;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ListItemReceivedMessagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is still passed so the root gets layout params from it, while adding is left to
        // the flag below, since attaching inside inflate would make it return parent instead of
        // the row.
        View root = inflater.inflate(R.layout.list_item_received_messages, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemReceivedMessagesBinding bind(View root) {
        // id always holds the id being looked up, so when a lookup returns null the nested checks
        // fall through with id still naming that view; for a layout without text_name the message
        // names text_name, not image_avatar.
        int id = R.id.image_avatar;
        ImageView imageAvatar = ViewBindings.findChildViewById(root, id);
        if (imageAvatar != null) {
            id = R.id.text_name;
            TextView textName = ViewBindings.findChildViewById(root, id);
            if (textName != null) {
                id = R.id.text_content;
                TextView textContent = ViewBindings.findChildViewById(root, id);
                if (textContent != null) {
                    id = R.id.text_date_label;
                    TextView textDateLabel = ViewBindings.findChildViewById(root, id);
                    if (textDateLabel != null) {
                        id = R.id.image_cover;
                        ImageView imageCover = ViewBindings.findChildViewById(root, id);
                        if (imageCover != null) {
                            // The cast requires the layout's root to be a ConstraintLayout; any
                            // other root type throws ClassCastException here.
                            return new ListItemReceivedMessagesBinding((ConstraintLayout) root, imageAvatar, textName,
                                    textContent, textDateLabel, imageCover);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a readable resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

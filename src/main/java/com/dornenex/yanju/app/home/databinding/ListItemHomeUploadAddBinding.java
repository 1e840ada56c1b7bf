/*
 * Inflates the upload add item from its layout resource and requires an image card inside it. The
 * static inflate method adds the view to parent only when asked, looks up the card by id, and
 * throws naming the id if it is absent. Otherwise it returns a binding holding the root, with the
 * card stored in a separate field. getRoot returns the root layout.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ListItemHomeUploadAddBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public ListItemHomeUploadAddBinding(ConstraintLayout rootLayout, MaterialCardView iconView){
            this.rootLayout = rootLayout;
    }

@Override
public View getRoot() {
    return rootLayout;
}

    /** The image card of the add item (the constructor's iconView), as AddImageItem sizes it. */
    public MaterialCardView imageCard;

    public static ListItemHomeUploadAddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand below, so the card lookup runs on the
        // inflated view itself whatever attachToParent is.
        View view = inflater.inflate(com.dornenex.yanju.R.layout.list_item_home_upload_add, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        int id = com.dornenex.yanju.R.id.image_card;
        MaterialCardView card = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (card == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        ListItemHomeUploadAddBinding binding = new ListItemHomeUploadAddBinding((ConstraintLayout) view, card);
        // imageCard is not final and is assigned only here, so a binding made through the
        // constructor alone leaves it null.
        binding.imageCard = card;
        return binding;
    }
}

/*
 * Row holder for one picked upload image: the constructor finds the image and its remove icon in
 * the row view and wraps them, with the root ConstraintLayout, in a
 * ListItemHomeUploadImageBinding.
 */
package com.dornenex.yanju.app.home.upload;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dornenex.yanju.app.home.databinding.ListItemHomeUploadImageBinding;

public final class UriImageItem$ViewHolder extends RecyclerView.ViewHolder {
    
    public final ListItemHomeUploadImageBinding binding;
    
    public UriImageItem$ViewHolder(View itemView) {
        super(itemView);
        // id follows the lookup in progress so the error names the missing view; the image is
        // checked before the remove icon.
        int id = 2131231384;
        ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(itemView, 2131231384);
        if (image != null) {
            id = 2131231392;
            ImageView removeIcon = (ImageView) ViewBindings.findChildViewById(itemView, 2131231392);
            if (removeIcon != null) {
                // itemView must itself be a ConstraintLayout, or this cast throws.
                this.binding = new ListItemHomeUploadImageBinding(removeIcon, (ConstraintLayout) itemView, image);
                return;
            }
        }
        // Reached only when a lookup returned null; the resource name of that id goes into the
        // exception message.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

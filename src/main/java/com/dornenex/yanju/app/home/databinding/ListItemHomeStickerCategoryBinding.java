package com.dornenex.yanju.app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for list_item_home_sticker_category.xml: one sticker pack row (cover, second preview,
 * name). The adapter inflates the layout and looks the children up itself. rootLayout and rootView
 * are the same root view under the two names the adapter code uses.
 */
public final class ListItemHomeStickerCategoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ShapeableImageView imageCover;
    @NonNull
    public final ShapeableImageView imageAvatar;
    @NonNull
    public final TextView textName;

    public ListItemHomeStickerCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView imageCover,
            @NonNull ShapeableImageView imageAvatar, @NonNull TextView textName) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.imageCover = imageCover;
        this.imageAvatar = imageAvatar;
        this.textName = textName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

/*
 * Binds the one image of the pro welcome dialog with its ConstraintLayout root. inflate with no
 * parent delegates to the three-argument version, which inflates dialog_start_pro, adds it to
 * parent only when asked and passes the view to bind; with a single required view, bind needs no
 * running id variable.
 */
package com.dornenex.yanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.R;

/**
 * View binding for dialog_start_pro, the "welcome to pro" dialog MainActivity shows after a
 * purchase.
 */
public final class DialogStartProBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView image;

    public DialogStartProBinding(@NonNull ConstraintLayout root, @NonNull ImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogStartProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStartProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_start_pro, parent, false);
        // parent may be null only when attachToParent is false.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogStartProBinding bind(@NonNull View view) {
        // image is the only child looked up; when it is absent the exception names R.id.image.
        ImageView image = ViewBindings.findChildViewById(view, R.id.image);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image)));
        }
        // Requires a ConstraintLayout root; any other root type fails with ClassCastException.
        return new DialogStartProBinding((ConstraintLayout) view, image);
    }
}

/*
 * Holds the delete-account sheet's root, its title and description texts, and its cancel and
 * confirm buttons, exactly as given to the constructor. Nothing here inflates or finds views, so
 * getRoot returns whatever root layout the caller passed.
 */
package com.dornenex.yanju.app.profile.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of dialog_delete_account (the delete-account bottom sheet). */
public final class DialogDeleteAccountBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView buttonCancel;
    public final TextView buttonConfirm;
    public final TextView description;
    public final TextView title;

    public DialogDeleteAccountBinding(ConstraintLayout rootLayout, TextView buttonCancel, TextView buttonConfirm,
            TextView description, TextView title) {
        this.rootLayout = rootLayout;
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.description = description;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}

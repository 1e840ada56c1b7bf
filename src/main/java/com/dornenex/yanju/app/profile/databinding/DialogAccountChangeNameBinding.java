/*
 * Holds the root of the change-name dialog and its one text field, both passed in by whoever built
 * the views; it does no lookup of its own.
 */
package com.dornenex.yanju.app.profile.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

/** View binding of dialog_account_change_name: the new-nickname field. */
public final class DialogAccountChangeNameBinding implements ViewBinding {
    public final View rootView;
    public final EditText nameEditText;

    public DialogAccountChangeNameBinding(View rootView, EditText nameEditText) {
        this.rootView = rootView;
        this.nameEditText = nameEditText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

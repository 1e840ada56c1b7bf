/*
 * ViewBinding with no view fields. getRoot returns null, so no root view is ever exposed.
 */
package com.dornenex.yanju.app.base.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogYesNoBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}

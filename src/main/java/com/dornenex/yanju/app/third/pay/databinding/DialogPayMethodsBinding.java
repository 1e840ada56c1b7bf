package com.dornenex.yanju.app.third.pay.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding whose getRoot always returns null, as written.
 */
public final class DialogPayMethodsBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}

/*
 * Implements ViewBinding without any stored views, and its getRoot returns null.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogHomeUploadTypeBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}

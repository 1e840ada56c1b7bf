/*
 * Implements ViewBinding with no stored views, and getRoot always returns null.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeStickerBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}

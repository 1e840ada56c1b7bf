/*
 * Implements ViewBinding with no stored views; getRoot gives back null.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ListItemHomeAvatarDetailLoadStateBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}

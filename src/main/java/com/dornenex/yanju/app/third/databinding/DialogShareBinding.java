/*
 * A ViewBinding with no bound views, whose getRoot method returns null.
 */
package com.dornenex.yanju.app.third.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogShareBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}

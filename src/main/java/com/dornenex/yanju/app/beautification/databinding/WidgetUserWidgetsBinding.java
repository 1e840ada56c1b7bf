/*
 * Implements ViewBinding without any fields; getRoot returns null instead of a view.
 */
package com.dornenex.yanju.app.beautification.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class WidgetUserWidgetsBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}

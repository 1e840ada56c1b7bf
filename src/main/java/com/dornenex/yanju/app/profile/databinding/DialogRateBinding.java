/*
 * A ViewBinding implementation that declares nothing beyond the required getRoot override.
 */
package com.dornenex.yanju.app.profile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogRateBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}

/*
 * A ViewBinding with no bound views, whose getRoot method returns null.
 */
package com.dornenex.yanju.app.teenager.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentTeenagerDescriptionBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}

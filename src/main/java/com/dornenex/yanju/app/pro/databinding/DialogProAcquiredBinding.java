/*
 * A ViewBinding whose getRoot returns null and which holds no view references.
 */
package com.dornenex.yanju.app.pro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogProAcquiredBinding implements ViewBinding {
    
    @Override
    public final View getRoot() {
        return null;
    }
}

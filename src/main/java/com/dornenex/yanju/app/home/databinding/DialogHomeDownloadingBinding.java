/*
 * A ViewBinding that holds no views; getRoot hands back null to callers.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogHomeDownloadingBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}

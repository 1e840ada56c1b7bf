/*
 * Holds the launch screen's root ConstraintLayout and its circular progress indicator so callers
 * reach both views without looking them up again; getRoot returns the root passed in.
 */
package com.dornenex.yanju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentLaunchBinding implements ViewBinding {
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Both views must already be found, because this constructor does no lookup and no null check.
     */
    public FragmentLaunchBinding(@NonNull ConstraintLayout rootLayout, @NonNull CircularProgressIndicator progressIndicator) {
        this.rootLayout = rootLayout;
        this.progressIndicator = progressIndicator;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}

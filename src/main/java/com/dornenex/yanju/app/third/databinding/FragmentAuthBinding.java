/*
 * A ViewBinding that holds a root ConstraintLayout and one TextView, and returns the root from
 * getRoot; AuthFragment builds it in onViewCreated.
 */
package com.dornenex.yanju.app.third.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentAuthBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    /**
     * The image and the two buttons are accepted but not stored, so only rootView and textView can
     * be reached afterwards.
     */
    public FragmentAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backView,
            @NonNull Button btnAuthFragmentQq, @NonNull Button btnAuthFragmentWechat,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}

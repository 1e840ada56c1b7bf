/*
 * A ViewBinding that holds a root ConstraintLayout and a PinView, and returns the root from
 * getRoot.
 */
package com.dornenex.yanju.app.teenager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;

public final class FragmentTeenagerEnterPasswordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PinView pinView;

    /**
     * Also accepts a back image and a text view but stores neither, so callers can reach only
     * rootView and pinView afterwards.
     */
    public FragmentTeenagerEnterPasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backView, @NonNull TextView forgetPswView,
            @NonNull PinView pinView) {
        this.rootView = rootView;
        this.pinView = pinView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}

/*
 * Groups the root, back button, title and PIN entry of the set-password screen into one object
 * built from views the caller has already found; getRoot exposes the root as a plain View.
 */
package com.dornenex.yanju.app.teenager.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;

/**
 * Binding for the teenager set-password layout.
 */
public final class FragmentTeenagerSetPasswordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final TextView titleView;

    /**
     * PinView comes from the com.chaos.view library and is the field for entering the digits.
     */
    @NonNull
    public final PinView pinView;

    public FragmentTeenagerSetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backView,
            @NonNull TextView titleView, @NonNull PinView pinView) {
        this.rootView = rootView;
        this.backView = backView;
        this.titleView = titleView;
        this.pinView = pinView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

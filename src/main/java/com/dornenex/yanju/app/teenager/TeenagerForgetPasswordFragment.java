/*
 * Checks that the layout contains six required child views, throwing with the resource name of the
 * first one missing, then gives the image view a click listener from ClickDispatcher with code 23.
 * If no "teenager_mode_password" is stored, the screen removes itself by popping the navigation
 * back stack; otherwise it stays, and this method sets up nothing more.
 */
package com.dornenex.yanju.app.teenager;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.FragmentKt;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dornenex.yanju.app.base.ui.StatusBarView;

import unnamed.ClickDispatcher;
import unnamed.ForgetPasswordBaseFragment;

public final class TeenagerForgetPasswordFragment extends ForgetPasswordBaseFragment {
    public static final int DEFAULT_STATE = 0;

    /**
     * Read without a null guard in onViewCreated, so it must already be assigned when the view is
     * created.
     */
    public SharedPreferences preferences;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Bind the layout's views; i tracks the ID reported if one is missing
        int i = 2131231113;
        // Typed as View because only setOnClickListener is used on it.
        View imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231113);
        if (imageView != null) {
            i = 2131231194;
            if (((MaterialCardView) ViewBindings.findChildViewById(view, 2131231194)) != null) {
                i = 2131232374;
                if (((TextView) ViewBindings.findChildViewById(view, 2131232374)) != null) {
                    i = 2131232375;
                    if (((TextView) ViewBindings.findChildViewById(view, 2131232375)) != null) {
                        i = 2131232424;
                        if (((TextView) ViewBindings.findChildViewById(view, 2131232424)) != null) {
                            i = 2131232516;
                            if (((StatusBarView) ViewBindings.findChildViewById(view, 2131232516)) != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                // Code 23 picks this fragment's action in the shared dispatcher;
                                // the set-password screen uses 24 with the same class.
                                imageView.setOnClickListener(new ClickDispatcher(23, this));
                                SharedPreferences sharedPreferences = this.preferences;
                                if (sharedPreferences == null) {
                                    sharedPreferences = null;
                                }
                                // A missing key pops this screen from the back stack; a present
                                // key leaves it shown.
                                if (sharedPreferences.getString("teenager_mode_password", null) == null) {
                                    FragmentKt.findNavController(this).popBackStack();
                                    return;
                                }
                                // Both branches end here; the text views and the card are only
                                // checked for presence and get no text or listeners.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; i names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

/*
 * Sets up a screen whose main button offers to switch a stored-password mode on or off.
 * onViewCreated looks up each expected child view in a fixed order and throws at the first one
 * absent, naming that view's resource. When all are present, the image view gets a click listener,
 * and the first text view gets its label and click listener from whether SharedPreferences holds a
 * "teenager_mode_password" entry. A stored entry selects the disable text with listener mode 1; no
 * entry selects the enable text with mode 2.
 */
package com.dornenex.yanju.app.teenager;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dornenex.yanju.R;
import com.dornenex.yanju.app.base.ui.StatusBarView;

import unnamed.DescriptionBaseFragment;
import unnamed.DescriptionClickListener;

public final class TeenagerDescriptionFragment extends DescriptionBaseFragment {
    public static final int DEFAULT_STATE = 0;

    /**
     * Read in onViewCreated without a null guard, so it must be assigned before the view is
     * created; nothing in this class assigns it.
     */
    public SharedPreferences preferences;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Bind the layout's views; i tracks the ID reported if one is missing
        int i = 2131231105;
        // Each lookup runs only if the one before it succeeded, so i always names the first view
        // not found; for example, if the text view is present but the image view is absent, i
        // holds the image's ID when the throw is reached.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231105);
        if (textView != null) {
            i = 2131231113;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231113);
            if (imageView != null) {
                i = 2131231194;
                // From here on, views are only checked for presence and not kept; the layout must
                // still contain each of them or view creation fails.
                if (((MaterialCardView) ViewBindings.findChildViewById(view, 2131231194)) != null) {
                    i = 2131232375;
                    if (((TextView) ViewBindings.findChildViewById(view, 2131232375)) != null) {
                        i = 2131232381;
                        if (((TextView) ViewBindings.findChildViewById(view, 2131232381)) != null) {
                            i = 2131232410;
                            if (((TextView) ViewBindings.findChildViewById(view, 2131232410)) != null) {
                                i = 2131232423;
                                if (((TextView) ViewBindings.findChildViewById(view, 2131232423)) != null) {
                                    i = 2131232516;
                                    if (((StatusBarView) ViewBindings.findChildViewById(view, 2131232516)) != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                        // Mode 0 of the shared DescriptionClickListener is the
                                        // image's action; modes 1 and 2 below go to the text view.
                                        imageView.setOnClickListener(new DescriptionClickListener(this, 0));
                                        SharedPreferences sharedPreferences = this.preferences;
                                        if (sharedPreferences == null) {
                                            sharedPreferences = null;
                                        }
                                        // Only the presence of the key matters: any stored string,
                                        // even an empty one, selects the disable path.
                                        if (sharedPreferences.getString("teenager_mode_password", null) != null) {
                                            textView.setText(R.string.teenager_disable);
                                            textView.setOnClickListener(new DescriptionClickListener(this, 1));
                                            return;
                                        }
                                        textView.setText(R.string.teenager_enable);
                                        textView.setOnClickListener(new DescriptionClickListener(this, 2));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the tracked ID
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

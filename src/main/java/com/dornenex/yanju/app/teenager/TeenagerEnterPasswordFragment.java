/*
 * Builds a PIN-entry screen that runs only when a password is already stored. After checking that
 * the layout holds each required child, it wraps the root, image, text and PinView in a
 * FragmentTeenagerEnterPasswordBinding. If no "teenager_mode_password" is stored, it pops the
 * navigation back stack and wires nothing more. Otherwise it passes the stored value to a
 * PasswordTextWatcher on the PinView in mode 0, shows the keyboard, and registers a
 * TeenagerEnterPasswordFragment$onViewCreated$4 observer that hides the keyboard again when the
 * view lifecycle is destroyed.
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

import com.chaos.view.PinView;
import com.dornenex.yanju.app.base.ui.StatusBarView;
import com.dornenex.yanju.app.teenager.databinding.FragmentTeenagerEnterPasswordBinding;

import unnamed.CoroutineUtilsKt;
import unnamed.EnterPasswordBaseFragment;
import unnamed.EnterPasswordClickListener;
import unnamed.PasswordTextWatcher;

public final class TeenagerEnterPasswordFragment extends EnterPasswordBaseFragment {
    public static final int DEFAULT_STATE = 0;

    /**
     * Dereferenced in onViewCreated, so it must be set before the view is created; this class
     * never assigns it.
     */
    public SharedPreferences preferences;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Bind the layout's views; i2 tracks the ID reported if one is missing
        int i2 = 2131231113;
        // Lookups run in order and stop at the first miss, leaving i2 on the ID of the missing
        // view for the exception.
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131231113);
        if (imageView2 != null) {
            i2 = 2131231133;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231133);
            if (textView2 != null) {
                i2 = 2131232424;
                if (((TextView) ViewBindings.findChildViewById(view, 2131232424)) != null) {
                    i2 = 2131232513;
                    PinView pinView2 = (PinView) ViewBindings.findChildViewById(view, 2131232513);
                    if (pinView2 != null) {
                        i2 = 2131232516;
                        if (((StatusBarView) ViewBindings.findChildViewById(view, 2131232516)) != null) {
                            // Only the four views the screen uses are kept in the binding; the
                            // other two were only checked for presence.
                            FragmentTeenagerEnterPasswordBinding fragmentTeenagerEnterPasswordBinding = new FragmentTeenagerEnterPasswordBinding((ConstraintLayout) view, imageView2, textView2, pinView2);
                            imageView2.setOnClickListener(new EnterPasswordClickListener(this, 0));
                            SharedPreferences sharedPreferences = this.preferences;
                            if (sharedPreferences == null) {
                                sharedPreferences = null;
                            }
                            // Without a stored password the screen pops itself before any listener
                            // but the image's is attached.
                            if (sharedPreferences.getString("teenager_mode_password", null) == null) {
                                FragmentKt.findNavController(this).popBackStack();
                                return;
                            }
                            SharedPreferences sharedPreferences2 = this.preferences;
                            if (sharedPreferences2 == null) {
                                sharedPreferences2 = null;
                            }
                            String string = sharedPreferences2.getString("teenager_mode_password", null);
                            // The watcher receives the binding, the stored string and this
                            // fragment; mode 0 is this screen's behaviour, while the set-password
                            // screen uses mode 1 with a holder instead of a string.
                            pinView2.addTextChangedListener(new PasswordTextWatcher(fragmentTeenagerEnterPasswordBinding, string, this, 0));
                            CoroutineUtilsKt.showKeyboard(pinView2);
                            // underline the text
                            textView2.setPaintFlags(textView2.getPaintFlags() | 8);
                            // Mode 1 is the underlined text's action; mode 0 went to the image
                            // above.
                            textView2.setOnClickListener(new EnterPasswordClickListener(this, 1));
                            // Added to the view lifecycle, not the fragment's own, so each view
                            // instance gets its own observer and the keyboard is hidden whenever
                            // that view is torn down.
                            getViewLifecycleOwner().getLifecycle().addObserver(new TeenagerEnterPasswordFragment$onViewCreated$4(this, fragmentTeenagerEnterPasswordBinding));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the resource tracked in i2.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}

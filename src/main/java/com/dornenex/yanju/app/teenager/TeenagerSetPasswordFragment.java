/*
 * Builds a PIN-entry screen that runs only when no password is stored yet. It requires four child
 * views, wraps the root, image, text and PinView in a FragmentTeenagerSetPasswordBinding, and
 * gives the image a ClickDispatcher listener with code 24. If a "teenager_mode_password" is
 * already stored, it pops the back stack instead. Otherwise it sets the prompt text, attaches a
 * PasswordTextWatcher in mode 1 holding a fresh SerializableHolder, shows the keyboard, and
 * registers TeenagerSetPasswordFragment$onViewCreated$3 to hide the keyboard when the view
 * lifecycle ends.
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
import com.dornenex.yanju.R;
import com.dornenex.yanju.app.base.ui.StatusBarView;
import com.dornenex.yanju.app.teenager.databinding.FragmentTeenagerSetPasswordBinding;

import unnamed.ClickDispatcher;
import unnamed.CoroutineUtilsKt;
import unnamed.HiltBaseFragment;
import unnamed.PasswordTextWatcher;
import unnamed.SerializableHolder;

public final class TeenagerSetPasswordFragment extends HiltBaseFragment {
    public static final int DEFAULT_STATE = 0;

    /**
     * Dereferenced in onViewCreated, so it must be set before the view is created; this class
     * never sets it.
     */
    public SharedPreferences preferences;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Bind the layout's views; i tracks the ID reported if one is missing
        int i = 2131231113;
        // Each lookup runs only if the previous one succeeded, so i names the first missing view
        // when the throw is reached.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231113);
        if (imageView != null) {
            i = 2131232424;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131232424);
            if (textView != null) {
                i = 2131232513;
                PinView pinView = (PinView) ViewBindings.findChildViewById(view, 2131232513);
                if (pinView != null) {
                    i = 2131232516;
                    if (((StatusBarView) ViewBindings.findChildViewById(view, 2131232516)) != null) {
                        FragmentTeenagerSetPasswordBinding fragmentTeenagerSetPasswordBinding = new FragmentTeenagerSetPasswordBinding((ConstraintLayout) view, imageView, textView, pinView);
                        // Code 24 selects this screen's action in the shared dispatcher, distinct
                        // from the 23 used by the forget-password screen.
                        imageView.setOnClickListener(new ClickDispatcher(24, this));
                        SharedPreferences sharedPreferences = this.preferences;
                        if (sharedPreferences == null) {
                            sharedPreferences = null;
                        }
                        // This is the reverse of the entry screen's test: an existing value leaves
                        // the screen, and only a missing one continues.
                        if (sharedPreferences.getString("teenager_mode_password", null) != null) {
                            FragmentKt.findNavController(this).popBackStack();
                            return;
                        }
                        textView.setText(R.string.teenager_password_set);
                        // A new holder is made on each view creation and handed only to the
                        // watcher, so nothing it holds carries over once the view is recreated.
                        final SerializableHolder serializableHolder = new SerializableHolder();
                        // Mode 1 with a holder, where the entry screen uses mode 0 with the stored
                        // string.
                        pinView.addTextChangedListener(new PasswordTextWatcher(fragmentTeenagerSetPasswordBinding, serializableHolder, this, 1));
                        CoroutineUtilsKt.showKeyboard(pinView);
                        // Tied to the view lifecycle, so the observer lives only as long as this
                        // view instance.
                        getViewLifecycleOwner().getLifecycle().addObserver(new TeenagerSetPasswordFragment$onViewCreated$3(this, fragmentTeenagerSetPasswordBinding));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into the name used in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

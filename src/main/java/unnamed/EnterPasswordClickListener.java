/*
 * Handles taps on the teenager-mode enter-PIN screen by driving the fragment's navigation
 * controller, with the constructor's kind choosing the action.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.teenager.TeenagerEnterPasswordFragment;

/**
 * Clicks on the enter-PIN screen. kind 0: back; kind 1: "forgot PIN" opens the help screen.
 */
public final class EnterPasswordClickListener implements View.OnClickListener {
    public final TeenagerEnterPasswordFragment fragment;
    public final int kind;

    public EnterPasswordClickListener(TeenagerEnterPasswordFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 leaves the screen; every other kind, not only 1, falls through to the forgot-PIN
        // navigation action.
        if (kind == 0) {
            FragmentKt.findNavController(fragment).popBackStack();
        } else {
            FragmentKt.findNavController(fragment).navigate(R.id.action_teenager_enter_password_to_forget_password);
        }
    }
}

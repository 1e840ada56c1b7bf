/*
 * Checks a PIN once the user has typed every digit and turns teenager mode on or off through one
 * SharedPreferences key. The variant decides which binding, fragment type and state object are
 * cast, so these must match the screen. On the set screen the SerializableHolder persists across
 * calls and carries the first entry into the confirming one. After success the fragment is popped
 * from the nav back stack.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.chaos.view.PinView;
import com.dornenex.yanju.R;
import com.dornenex.yanju.app.teenager.TeenagerEnterPasswordFragment;
import com.dornenex.yanju.app.teenager.TeenagerSetPasswordFragment;
import com.dornenex.yanju.app.teenager.databinding.FragmentTeenagerEnterPasswordBinding;
import com.dornenex.yanju.app.teenager.databinding.FragmentTeenagerSetPasswordBinding;

/**
 * Watches the PIN input. Variant 0 (enter screen): state is the stored PIN; a full matching entry
 * removes it, which turns teenager mode off. Variant 1 (set screen): state is a
 * SerializableHolder keeping the first entry; a second equal entry is stored under
 * "teenager_mode_password", which turns the mode on.
 */
public final class PasswordTextWatcher implements TextWatcher {
    /**
     * Storing a PIN under this key enables the mode, and removing the key disables it.
     */
    public static final String KEY = "teenager_mode_password";

    public final Object binding;
    public final Object state;
    public final Fragment fragment;
    public final int variant;

    public PasswordTextWatcher(Object binding, Object state, Fragment fragment, int variant) {
        this.binding = binding;
        this.state = state;
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable == null) {
            return;
        }
        // Binding and fragment casts follow the variant, and a mismatched pair throws
        // ClassCastException.
        PinView pinView = variant == 0
                ? ((FragmentTeenagerEnterPasswordBinding) binding).pinView
                : ((FragmentTeenagerSetPasswordBinding) binding).pinView;
        String entered = editable.toString();
        // Only a complete PIN is checked.
        if (entered.length() < pinView.getItemCount()) {
            return;
        }
        Context context = fragment.requireContext();
        if (variant == 0) {
            TeenagerEnterPasswordFragment enterFragment = (TeenagerEnterPasswordFragment) fragment;
            // If no PIN is stored (state null), equals is false and every entry counts as wrong.
            if (entered.equals(state)) {
                enterFragment.preferences.edit().remove(KEY).apply();
                Toast.makeText(context, R.string.teenager_mode_disabled, Toast.LENGTH_SHORT).show();
                FragmentKt.findNavController(fragment).popBackStack();
            } else {
                // Clearing the view lets the user retry; the wrong entry is not kept anywhere.
                pinView.setText((CharSequence) null);
                Toast.makeText(context, R.string.teenager_password_wrong, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        TeenagerSetPasswordFragment setFragment = (TeenagerSetPasswordFragment) fragment;
        FragmentTeenagerSetPasswordBinding setBinding = (FragmentTeenagerSetPasswordBinding) binding;
        SerializableHolder firstEntry = (SerializableHolder) state;
        // A null held value means this is the first of the two entries.
        if (firstEntry.value == null) {
            // First entry: keep it and ask for the same PIN again.
            firstEntry.value = entered;
            setBinding.titleView.setText(R.string.teenager_password_confirm);
            pinView.setText((CharSequence) null);
            return;
        }
        // For example, "1234" then "1234" stores the PIN, while "1234" then "1235" clears the held
        // value and goes back to the first prompt.
        if (entered.equals(firstEntry.value)) {
            SharedPreferences preferences = setFragment.preferences;
            preferences.edit().putString(KEY, entered).apply();
            Toast.makeText(context, R.string.teenager_mode_enabled, Toast.LENGTH_SHORT).show();
            FragmentKt.findNavController(fragment).popBackStack();
        } else {
            // A mismatch starts over from the first entry.
            firstEntry.value = null;
            setBinding.titleView.setText(R.string.teenager_password_set);
            pinView.setText((CharSequence) null);
            Toast.makeText(context, R.string.teenager_password_mismatch, Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Click listener for a profile messages entry. When the ProfileState shows unread messages, it
 * stores false under prefKey in the fragment's preferences; it then always navigates to one
 * destination, passing hasNewMessages as the has_new_received_messages argument.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.dornenex.yanju.app.profile.ProfileFragment;

public final class ProfileMessagesClickListener implements View.OnClickListener {
    public final ProfileState state;
    public final ProfileFragment fragment;
    public final NavController navController;
    public final String prefKey;
    /**
     * Fixed at construction, so the argument reflects the state when the listener was built, not
     * at click time.
     */
    public final boolean hasNewMessages;

    public ProfileMessagesClickListener(ProfileState state, ProfileFragment fragment, NavController navController, String prefKey, boolean hasNewMessages) {
        this.state = state;
        this.fragment = fragment;
        this.navController = navController;
        this.prefKey = prefKey;
        this.hasNewMessages = hasNewMessages;
    }

    @Override
    public final void onClick(View view) {
        String key;
        // The preference write happens only for a positive unreadCount; a count of zero or below
        // leaves the stored value alone.
        if (this.state.unreadCount > 0) {
            key = this.prefKey;
            ProfileFragment fragment = this.fragment;
            SharedPreferences sp = fragment.preferences;
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(key, false);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the click is not held up by storage.
            editor.apply();
        }

        Bundle args = new Bundle();
        args.putBoolean("has_new_received_messages", this.hasNewMessages);
        NavOptions options = NavOptionsDefaults.defaultNavOptions();
        this.navController.navigate(2131231281, args, options);
    }
}

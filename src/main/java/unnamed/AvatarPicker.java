package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * The account screen's avatar source (a singleton binding): the intent that lets the user pick
 * one gallery image (no GIF) as the new avatar; the picked image comes back as the result's data
 * uri.
 */
public final class AvatarPicker {

    public AvatarPicker() {
    }

    public Intent pickIntent(Context context) {
        return AppNavigator.pickImageIntent(context, 1, false);
    }
}

package unnamed;

import android.app.Activity;

/**
 * Keeps the activity a dialog and its click handlers work with (the share sheet of AppNavigator).
 */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}

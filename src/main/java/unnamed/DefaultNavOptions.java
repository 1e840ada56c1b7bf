package unnamed;

import androidx.navigation.NavOptions;

/**
 * The app's default navigation animations under the name the discover screen's callbacks use
 * (NavOptionsDefaults builds them).
 */
public final class DefaultNavOptions {

    private DefaultNavOptions() {
    }

    public static NavOptions create() {
        return NavOptionsDefaults.defaultNavOptions();
    }
}

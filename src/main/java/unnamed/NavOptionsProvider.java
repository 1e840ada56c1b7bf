package unnamed;

import androidx.navigation.NavOptions;

/**
 * The app's default navigation options under the name some callers use (see NavOptionsDefaults).
 */
public abstract class NavOptionsProvider extends NavOptionsDefaults {

    /** The navigation library's default enter / exit / pop animations. */
    public static NavOptions defaultOptions() {
        return defaultNavOptions();
    }
}

/*
 * Static helpers for navigation options: one builds options from a shared builder block, and the
 * other gives a builder the default navigation animations.
 */
package unnamed;

import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;
import androidx.navigation.ui.R;

public abstract class NavOptionsDefaults {
    public static final NavOptions defaultNavOptions() {
        return NavOptionsBuilderKt.navOptions(DateMapper.defaultNavOptions);
    }

    public static final void applyDefaultAnimations(NavOptions.Builder builder) {
        // Sets the enter, exit, pop-enter and pop-exit animations in one chain.
        builder.setEnterAnim(R.animator.nav_default_enter_anim).setExitAnim(R.animator.nav_default_exit_anim).setPopEnterAnim(R.animator.nav_default_pop_enter_anim).setPopExitAnim(R.animator.nav_default_pop_exit_anim);
    }
}

/*
 * Click listener that navigates up through NavigationUI with the given NavController and
 * AppBarConfiguration. Both mode branches do the same thing, and the boolean result of navigateUp
 * is dropped, so a click that cannot go up has no further effect.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public final class NavigationClickListener implements View.OnClickListener {
    public final AppBarConfiguration configuration;
    public final NavController navController;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                NavigationUI.navigateUp(navController, configuration);
                return;
            default:
                NavigationUI.navigateUp(navController, configuration);
                return;
        }
    }

    public NavigationClickListener(NavController navController, AppBarConfiguration appBarConfiguration, int i) {
        this.mode = i;
        this.navController = navController;
        this.configuration = appBarConfiguration;
    }
}

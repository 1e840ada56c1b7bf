/*
 * Handles navigation drawer item selections by passing each selected menu item to NavigationUI.e,
 * along with the stored controller, drawer flag and navigation view, and returning its boolean
 * result.
 */
package unnamed;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {

    public final NavController navController;
    public final boolean closeDrawer;
    public final NavigationView navigationView;

    public NavigationItemListener( NavigationView navigationView, NavController navController, boolean closeDrawer) {
        this.navController = navController;
        this.closeDrawer = closeDrawer;
        this.navigationView =  navigationView;
    }

    @Override public final boolean onNavigationItemSelected( MenuItem item) {
        // The boolean returned tells the NavigationView whether to show the item as selected.
        return NavigationUI.e( navController, closeDrawer, navigationView, item);
    }
}

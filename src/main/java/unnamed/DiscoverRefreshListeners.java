/*
 * Serves as both a drawer navigation listener and a pull-to-refresh listener, with owner and
 * target cast differently per role: NavController and NavigationView for navigation, the discover
 * binding and HomeDiscoverFragment for refresh. An instance built for one role throws
 * ClassCastException if called through the other.
 */
package unnamed;

import android.view.MenuItem;

import androidx.customview.widget.Openable;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.dornenex.yanju.app.home.databinding.FragmentHomeDiscoverBinding;
import com.dornenex.yanju.app.home.discover.HomeDiscoverFragment;

import kotlin.jvm.functions.Function0;

public final class DiscoverRefreshListeners implements NavigationView.OnNavigationItemSelectedListener, SwipeRefreshLayout.OnRefreshListener {

    public final Object owner;
    public final Object target;

    public DiscoverRefreshListeners(Object owner, Object target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        boolean handled = NavigationUI.onNavDestinationSelected(menuItem, (NavController) owner);
        // The enclosing Openable container is closed only when navigation succeeded, so a rejected
        // item leaves it open.
        if (handled && ((NavigationView) target).getParent() instanceof Openable) {
            ((Openable) ((NavigationView) target).getParent()).close();
        }
        return handled;
    }

    @Override
    public final void onRefresh() {
        FragmentHomeDiscoverBinding binding = (FragmentHomeDiscoverBinding) owner;
        HomeDiscoverFragment fragment = (HomeDiscoverFragment) target;
        int index = HomeDiscoverFragment.DEFAULT_INDEX;
        // The spinner is stopped at once; the reload shows progress through the paging UI instead.
        binding.refreshLayout.setRefreshing(false);
        Integer currentTab = (Integer) fragment.getViewModel().getSelectedTab().getValue();
        Function0 pagingListener;
        // Tab 1 refreshes the tab items loader and tab 2 the discover loader; a null or any other
        // tab, or a loader without a refresh callback, makes the gesture do nothing beyond
        // stopping the spinner.
        if (currentTab == null || currentTab.intValue() != 1) {
            if (currentTab == null || currentTab.intValue() != 2) {
                return;
            }
            pagingListener = ((PaginationEntity) fragment.getViewModel().getDiscoverLoader().getValue()).refresh;
            if (pagingListener == null) {
                return;
            }
        } else {
            pagingListener = ((PaginationEntity) fragment.getViewModel().getTabItemsLoader().getValue()).refresh;
            if (pagingListener == null) {
                return;
            }
        }
        pagingListener.invoke();
    }
}

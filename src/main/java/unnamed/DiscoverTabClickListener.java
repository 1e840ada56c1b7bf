/*
 * Handles taps on the two discover tabs: mode 0 logs a discover_hot click and selects tab 1, and
 * any other mode logs discover_new and selects tab 2. Both first scroll the images list back to
 * position 0 and then write the tab value to the fragment's view model, so observers of the
 * selected tab react after the list has been reset.
 */
package unnamed;

import android.view.View;

import com.dornenex.yanju.app.home.databinding.FragmentHomeDiscoverBinding;
import com.dornenex.yanju.app.home.discover.HomeDiscoverFragment;

public final class DiscoverTabClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; 0 means the hot tab, and every other value means the new tab.
     */
    public final int mode;

    public final FragmentHomeDiscoverBinding binding;

    public final HomeDiscoverFragment fragment;

    public DiscoverTabClickListener(FragmentHomeDiscoverBinding binding, HomeDiscoverFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int i = this.mode;
        HomeDiscoverFragment homeDiscoverFragment = this.fragment;
        FragmentHomeDiscoverBinding fragmentHomeDiscoverBinding = this.binding;
        switch (i) {
            case 0:
                int i10 = HomeDiscoverFragment.DEFAULT_INDEX;
                Analytics.logEvent("function_click", "discover_hot");
                fragmentHomeDiscoverBinding.images.scrollToPosition(0);
                homeDiscoverFragment.getViewModel().getSelectedTab().setValue(1);
                return;
            default:
                int i11 = HomeDiscoverFragment.DEFAULT_INDEX;
                Analytics.logEvent("function_click", "discover_new");
                fragmentHomeDiscoverBinding.images.scrollToPosition(0);
                homeDiscoverFragment.getViewModel().getSelectedTab().setValue(2);
                return;
        }
    }
}

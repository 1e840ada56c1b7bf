/*
 * Handles clicks on the avatar screen's two tabs. Each click logs a function_click analytics event
 * and stores the chosen tab index in the fragment's view model, with the tab type fixed at
 * construction selecting the branch.
 */
package unnamed;

import android.view.View;

import com.dornenex.yanju.app.home.avatar.HomeAvatarFragment;

public final class TabClickListener implements View.OnClickListener {
    public final int tabType;
    public final HomeAvatarFragment fragment;

    public TabClickListener(HomeAvatarFragment fragment, int tabType) {
        this.tabType = tabType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int tabType = this.tabType;
        HomeAvatarFragment fragment = this.fragment;
        // Type 0 logs avatar_rec and saves tab 0; any other type logs avatar_category and saves
        // tab 1.
        switch (tabType) {
            case 0:
                int i = HomeAvatarFragment.defaultTabIndex;
                Analytics.trackEvent("function_click", "avatar_rec");
                fragment.getViewModel().savedTab.setValue(0);
                return;
            default:
                int i2 = HomeAvatarFragment.defaultTabIndex;
                Analytics.trackEvent("function_click", "avatar_category");
                fragment.getViewModel().savedTab.setValue(1);
                return;
        }
    }
}

/*
 * Turns a click into an action on the home search fragment. The index fixed at construction
 * decides whether the click leaves the screen or which tab the fragment's view model selects.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.dornenex.yanju.app.home.search.HomeSearchFragment;

public final class HomeSearchClickListener implements View.OnClickListener {
    public final int index;
    public final HomeSearchFragment fragment;

    public HomeSearchClickListener(HomeSearchFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Index 0 pops the navigation back stack, and indexes 1 to 4 select tabs 0 to 3. Any other
        // index, such as 5 or -1, falls to the default branch and selects tab 4, so a caller must
        // pass the intended index exactly.
        switch (index) {
            case 0: {
                int state = HomeSearchFragment.DEFAULT_STATE;
                FragmentKt.findNavController(fragment).popBackStack();
                return;
            }
            case 1: {
                int state = HomeSearchFragment.DEFAULT_STATE;
                fragment.getViewModel().selectTab(0);
                return;
            }
            case 2: {
                int state = HomeSearchFragment.DEFAULT_STATE;
                fragment.getViewModel().selectTab(1);
                return;
            }
            case 3: {
                int state = HomeSearchFragment.DEFAULT_STATE;
                fragment.getViewModel().selectTab(2);
                return;
            }
            case 4: {
                int state = HomeSearchFragment.DEFAULT_STATE;
                fragment.getViewModel().selectTab(3);
                return;
            }
            default: {
                int state = HomeSearchFragment.DEFAULT_STATE;
                fragment.getViewModel().selectTab(4);
            }
        }
    }
}

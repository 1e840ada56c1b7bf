package unnamed;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.home.explorer.ExploreFragment;
import com.dornenex.yanju.app.home.explorer.ExploreViewModel;

/**
 * The explore screen's buttons. Index 0 to 3 are the section tabs (avatar, sticker, wallpaper,
 * background): they set the view model's tab to 1 to 4, the values its tab binder maps to the
 * home_navigation destinations. Index 4 is the search button, which opens the search screen as
 * the home screen's does.
 */
public final class ExploreClickListener implements View.OnClickListener {
    public final ExploreFragment fragment;
    public final int index;

    public ExploreClickListener(ExploreFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 4) {
            FragmentKt.findNavController(fragment).navigate(R.id.dest_home_search, null, NavOptionsDefaults.defaultNavOptions());
        } else {
            ((ExploreViewModel) fragment.viewModel.getValue()).tab.setValue(index + 1);
        }
    }
}

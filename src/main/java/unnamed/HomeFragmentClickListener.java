package unnamed;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.home.HomeFragment;

/**
 * The home screen's top buttons. Kind 0 opens the search screen; kind 1 (upload, once signed in)
 * shows the upload type sheet.
 */
public final class HomeFragmentClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public HomeFragmentClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            Analytics.logEvent("function_click", "search");
            FragmentKt.findNavController(fragment).navigate(R.id.dest_home_search, null, NavOptionsDefaults.defaultNavOptions());
        } else {
            // The sheet offers the upload types (ClickListener kind 7).
            new ClickListener(7, view.getContext(), fragment).onClick(view);
        }
    }
}

package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.dornenex.yanju.app.home.databinding.FragmentHomeSearchBinding;
import com.dornenex.yanju.app.home.search.HomeSearchFragment;

/**
 * The Enter key of a hardware keyboard in the search field: runs the search like the keyboard's
 * search action (the tab shown now, or discover) and hides the keyboard.
 */
public final class HomeSearchKeyListener implements View.OnKeyListener {
    public final HomeSearchFragment fragment;
    public final FragmentHomeSearchBinding binding;

    public HomeSearchKeyListener(HomeSearchFragment fragment, FragmentHomeSearchBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_NUMPAD_ENTER) {
            return false;
        }
        // Only the key release runs the search, so one press searches once.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            this.fragment.getViewModel().reset();
            HomeSearchFragment.hideKeyboard(this.fragment, this.binding);
        }
        return true;
    }
}

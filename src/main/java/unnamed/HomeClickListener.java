package unnamed;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.home.HomeFragment;

/**
 * The home screen's upload button while nobody is signed in (kind 1): uploading needs an account,
 * so it opens the sign-in screen. Any other kind does what HomeFragmentClickListener does for it.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public HomeClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            FragmentKt.findNavController(fragment).navigate(R.id.dest_auth, null, NavOptionsDefaults.defaultNavOptions());
        } else {
            new HomeFragmentClickListener(fragment, kind).onClick(view);
        }
    }
}

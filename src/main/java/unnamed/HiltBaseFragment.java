package unnamed;

import android.content.SharedPreferences;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.teenager.TeenagerSetPasswordFragment;

/**
 * Hilt-style base of TeenagerSetPasswordFragment: its layout and where the injected preferences go.
 */
public abstract class HiltBaseFragment extends TeenagerBaseFragment {

    public HiltBaseFragment() {
        super(R.layout.fragment_teenager_set_password);
    }

    @Override
    protected final void setInjectedPreferences(SharedPreferences preferences) {
        ((TeenagerSetPasswordFragment) this).preferences = preferences;
    }
}

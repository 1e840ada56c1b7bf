package unnamed;

import android.content.SharedPreferences;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.teenager.TeenagerEnterPasswordFragment;

/**
 * Hilt-style base of TeenagerEnterPasswordFragment: its layout and where the injected preferences go.
 */
public abstract class EnterPasswordBaseFragment extends TeenagerBaseFragment {

    public EnterPasswordBaseFragment() {
        super(R.layout.fragment_teenager_enter_password);
    }

    @Override
    protected final void setInjectedPreferences(SharedPreferences preferences) {
        ((TeenagerEnterPasswordFragment) this).preferences = preferences;
    }
}

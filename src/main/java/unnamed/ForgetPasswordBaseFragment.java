package unnamed;

import android.content.SharedPreferences;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.teenager.TeenagerForgetPasswordFragment;

/**
 * Hilt-style base of TeenagerForgetPasswordFragment: its layout and where the injected preferences go.
 */
public abstract class ForgetPasswordBaseFragment extends TeenagerBaseFragment {

    public ForgetPasswordBaseFragment() {
        super(R.layout.fragment_teenager_forget_password);
    }

    @Override
    protected final void setInjectedPreferences(SharedPreferences preferences) {
        ((TeenagerForgetPasswordFragment) this).preferences = preferences;
    }
}

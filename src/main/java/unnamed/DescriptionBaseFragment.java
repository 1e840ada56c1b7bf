package unnamed;

import android.content.SharedPreferences;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.teenager.TeenagerDescriptionFragment;

/**
 * Hilt-style base of TeenagerDescriptionFragment: its layout and where the injected preferences go.
 */
public abstract class DescriptionBaseFragment extends TeenagerBaseFragment {

    public DescriptionBaseFragment() {
        super(R.layout.fragment_teenager_description);
    }

    @Override
    protected final void setInjectedPreferences(SharedPreferences preferences) {
        ((TeenagerDescriptionFragment) this).preferences = preferences;
    }
}

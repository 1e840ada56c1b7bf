package unnamed;

import com.dornenex.yanju.app.pro.ProFragment;

/**
 * Hilt entry point of ProFragment: the fragment component injects its fields.
 */
public interface ProFragmentComponent {
    void injectProFragment(ProFragment fragment);
}

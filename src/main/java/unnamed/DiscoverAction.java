package unnamed;

import com.dornenex.yanju.app.home.discover.HomeDiscoverFragment;
import com.dornenex.yanju.app.home.search.HomeSearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Toggle callback of a discover post, called with the post and the state asked for. kind 1 sets
 * the like, any other kind the favourite mark. It serves the discover screen (fragment), and
 * the search screen's discover tab (searchFragment); only one of them is set.
 */
public final class DiscoverAction extends Lambda implements Function2 {
    public final HomeDiscoverFragment fragment;
    public final HomeSearchFragment searchFragment;
    public final int kind;

    public DiscoverAction(HomeDiscoverFragment fragment, int kind) {
        super(2);
        this.fragment = fragment;
        this.searchFragment = null;
        this.kind = kind;
    }

    public DiscoverAction(HomeSearchFragment searchFragment, int kind) {
        super(2);
        this.fragment = null;
        this.searchFragment = searchFragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item, Object state) {
        // The state is unboxed, so a null Boolean throws NullPointerException.
        boolean on = ((Boolean) state).booleanValue();
        DiscoverItem post = (DiscoverItem) item;
        if (this.searchFragment != null) {
            if (this.kind == 1) {
                this.searchFragment.getViewModel().setLike(post, on);
            } else {
                this.searchFragment.getViewModel().setFavorite(post, on);
            }
        } else if (this.kind == 1) {
            this.fragment.getViewModel().setLike(post, on);
        } else {
            this.fragment.getViewModel().setFavorite(post, on);
        }
        return Unit.INSTANCE;
    }
}

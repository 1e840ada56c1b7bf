package unnamed;

import com.dornenex.yanju.app.home.discover.HomeDiscoverFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Toggle callback of a discover post, called with the post and the state asked for. kind 1 sets
 * the like, any other kind the favourite mark.
 */
public final class DiscoverAction extends Lambda implements Function2 {
    public final HomeDiscoverFragment fragment;
    public final int kind;

    public DiscoverAction(HomeDiscoverFragment fragment, int kind) {
        super(2);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item, Object state) {
        // The state is unboxed, so a null Boolean throws NullPointerException.
        boolean on = ((Boolean) state).booleanValue();
        if (this.kind == 1) {
            this.fragment.getViewModel().setLike((DiscoverItem) item, on);
        } else {
            this.fragment.getViewModel().setFavorite((DiscoverItem) item, on);
        }
        return Unit.INSTANCE;
    }
}

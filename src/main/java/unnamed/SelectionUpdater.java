package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Click listener of the image grid inside a discover post (FastAdapter's onClickListener: view,
 * adapter, item, position). It forwards the post, the tapped image and its position to the list
 * adapter's item callback; mode 1 is the discover feed (HomeDiscoverListAdapter).
 */
public final class SelectionUpdater extends Lambda implements Function4 {
    public final int mode;
    public final DiscoverItem post;
    public final HomeDiscoverListAdapter adapter;

    public SelectionUpdater(int mode, DiscoverItem post, HomeDiscoverListAdapter adapter) {
        super(4);
        this.mode = mode;
        this.post = post;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object view, Object itemAdapter, Object item, Object position) {
        BindingDiscoverItem clicked = (BindingDiscoverItem) item;
        // With no post the click is still consumed, but nothing is forwarded.
        if (this.post != null) {
            this.adapter.onItemClick.invoke(this.post, clicked.getEntity(), Integer.valueOf(((Number) position).intValue()));
        }
        // true tells FastAdapter the click was handled.
        return Boolean.TRUE;
    }
}

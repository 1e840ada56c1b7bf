package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Ties a paged list to a RecyclerView that has no full-screen progress or retry views: the items go
 * into the list adapter, the load state into a footer row after them (ProfileBindingAction kind 0,
 * which skips the views it is not given). PagingAdapterBinder is the variant with those views.
 */
public final class PaginationBinder {

    public final RecyclerView recyclerView;
    public final RecyclerView.Adapter adapter;
    public final LoadStateFooterAdapter footerLoadState = new LoadStateFooterAdapter();

    public PaginationBinder(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    /** The list adapter followed by the load-state footer. */
    public final ConcatAdapter createConcatAdapter() {
        return new ConcatAdapter(adapter, footerLoadState);
    }

    /**
     * Observes the paged list for as long as owner lives. onItems, when given, runs after each list
     * is submitted; onLoadState, when given, gets each load state with the item count. The footer
     * retries a failed page. The trailing int is the caller's default-argument mask.
     */
    public static PaginationObservers bindFooter(final PaginationBinder binder, LifecycleOwner owner, PaginationEntity entity,
            final Function1 onItems, Function2 onLoadState, int mask) {
        return bind(binder, owner, entity, onItems, onLoadState, null, null, null);
    }

    /**
     * Submits items to the list adapter. The first items go in above a footer row that may already
     * stand at the top of the empty list; the list then shows them from its top, not from the
     * footer. afterCommit, when given, runs once the list is in the adapter.
     */
    static void submitFromTop(final RecyclerView recyclerView, final RecyclerView.Adapter adapter, List items,
            final Runnable afterCommit) {
        final boolean wasEmpty = adapter.getItemCount() == 0;
        ((ListAdapter) adapter).submitList(items, () -> {
            if (wasEmpty && adapter.getItemCount() > 0) {
                recyclerView.scrollToPosition(0);
            }
            if (afterCommit != null) {
                afterCommit.run();
            }
        });
    }

    /** As bindFooter, with optional (nullable) content, progress and retry views. */
    public static PaginationObservers bind(final PaginationBinder binder, LifecycleOwner owner, PaginationEntity entity,
            final Function1 onItems, Function2 onLoadState, ViewGroup contentLayout,
            CircularProgressIndicator progressIndicator, View retryView) {
        Function1 itemsObserver = new Function1() {
            @Override
            public Object invoke(Object items) {
                submitFromTop(binder.recyclerView, binder.adapter, (List) items, null);
                if (onItems != null) {
                    onItems.invoke(items);
                }
                return Unit.INSTANCE;
            }
        };
        ProfileBindingAction stateObserver = new ProfileBindingAction(binder, contentLayout, progressIndicator, retryView,
                entity.load, onLoadState, 0);
        return entity.observe(owner, itemsObserver, stateObserver);
    }
}

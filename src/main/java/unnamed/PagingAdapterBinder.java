package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Ties a paged list to its RecyclerView: the items go into the list adapter, the load state into
 * the full-screen progress / retry views and into a footer row after the items.
 */
public final class PagingAdapterBinder {

    public final RecyclerView recyclerView;
    public final RecyclerView.Adapter adapter;
    public final LoadStateFooterAdapter footerAdapter = new LoadStateFooterAdapter();

    public PagingAdapterBinder(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    /**
     * The list adapter followed by the load-state footer. The view types are shared, not
     * isolated: each is its row's layout id, which the screens' span lookups read.
     */
    public final ConcatAdapter createAdapter() {
        ConcatAdapter.Config config = new ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build();
        return new ConcatAdapter(config, adapter, footerAdapter);
    }

    /**
     * Observes the paged list for as long as owner lives. onItems, when given, runs after each
     * list is submitted; onLoadState, when given, gets each load state with the item count. The
     * retry views load the failed page again.
     */
    public static PaginationObservers bind(final PagingAdapterBinder binder, LifecycleOwner owner, PaginationEntity entity,
            final Function1 onItems, Function2 onLoadState, ViewGroup contentLayout,
            CircularProgressIndicator progressIndicator, View errorView, int unusedMask) {
        // The latest load state: onLoadState hears it again, with the new item count, once a
        // submitted list is in the adapter (a list may arrive after the state that loaded it).
        final Object[] lastState = {null, Boolean.FALSE};
        Function1 itemsObserver = new Function1() {
            @Override
            public Object invoke(Object items) {
                PaginationBinder.submitFromTop(binder.recyclerView, binder.adapter, (List) items, () -> {
                    if (onLoadState != null && lastState[1] == Boolean.TRUE) {
                        onLoadState.invoke(lastState[0], Integer.valueOf(binder.adapter.getItemCount()));
                    }
                });
                if (onItems != null) {
                    onItems.invoke(items);
                }
                return Unit.INSTANCE;
            }
        };
        ProfileBindingAction stateObserver = new ProfileBindingAction(binder, contentLayout, progressIndicator, errorView,
                entity.load, onLoadState, 1);
        Function1 stateListener = new Function1() {
            @Override
            public Object invoke(Object state) {
                lastState[0] = state;
                lastState[1] = Boolean.TRUE;
                return stateObserver.invoke(state);
            }
        };
        return entity.observe(owner, itemsObserver, stateListener);
    }

    public static PaginationObservers bind$default(PagingAdapterBinder binder, LifecycleOwner owner, PaginationEntity entity,
            Function1 onItems, Function2 onLoadState, ViewGroup contentLayout,
            CircularProgressIndicator progressIndicator, View errorView, int mask) {
        return bind(binder, owner, entity, onItems, onLoadState, contentLayout, progressIndicator, errorView, mask);
    }

    public static PaginationObservers observeWithDefaults(PagingAdapterBinder binder, LifecycleOwner owner, PaginationEntity entity,
            Function1 onItems, Function2 onLoadState, ViewGroup contentLayout,
            CircularProgressIndicator progressIndicator, View errorView, int mask) {
        return bind(binder, owner, entity, onItems, onLoadState, contentLayout, progressIndicator, errorView, mask);
    }
}

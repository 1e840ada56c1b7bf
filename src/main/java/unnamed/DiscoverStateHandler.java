/*
 * The fragment observes the selected tab. On each change, invoke takes that tab's PaginationEntity
 * from the view model and disposes the observers of the feed shown before. It then wraps a new
 * HomeDiscoverListAdapter in a PagingAdapterBinder and binds it to the fragment's view lifecycle.
 * The three SerializableHolder fields persist between calls, so the next change can find what to
 * drop.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;

import com.dornenex.yanju.app.home.databinding.FragmentHomeDiscoverBinding;
import com.dornenex.yanju.app.home.discover.HomeDiscoverFragment;
import com.dornenex.yanju.app.home.discover.HomeDiscoverViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Observer of the selected discover tab (1 hot, 2 new). Each change drops the previous feed's
 * observers, builds a fresh adapter around the tab's paged feed and binds it to the list, the
 * progress indicator and the error view.
 */
public final class DiscoverStateHandler extends Lambda implements Function1 {
    /** The observers of the feed shown now, removed when the tab changes. */
    public final SerializableHolder from;
    /** The adapter shown now. */
    public final SerializableHolder to;
    /** The tab shown now. */
    public final SerializableHolder record;
    public final FragmentHomeDiscoverBinding binding;
    public final HomeDiscoverFragment fragment;
    public final Function3 onItemClick;
    public final Function2 onLikeClick;
    public final Function2 onFavoriteClick;
    public final Function1 onMoreClick;
    public final Function1 onDownloadClick;

    public DiscoverStateHandler(SerializableHolder from, SerializableHolder to, SerializableHolder record,
            FragmentHomeDiscoverBinding binding, HomeDiscoverFragment fragment, Function3 onItemClick,
            Function2 onLikeClick, Function2 onFavoriteClick, Function1 onMoreClick, Function1 onDownloadClick) {
        super(1);
        this.from = from;
        this.to = to;
        this.record = record;
        this.binding = binding;
        this.fragment = fragment;
        this.onItemClick = onItemClick;
        this.onLikeClick = onLikeClick;
        this.onFavoriteClick = onFavoriteClick;
        this.onMoreClick = onMoreClick;
        this.onDownloadClick = onDownloadClick;
    }

    @Override
    public final Object invoke(Object value) {
        int tab = value == null ? 1 : ((Integer) value).intValue();
        HomeDiscoverViewModel viewModel = this.fragment.getViewModel();
        // Tab 2 reads getDiscoverLoader. Every other value, including null (mapped to 1), reads
        // getTabItemsLoader. If the loader holds no value yet, entity.load below throws.
        PaginationEntity entity = (PaginationEntity) (tab == 2
                ? viewModel.getDiscoverLoader().getValue()
                : viewModel.getTabItemsLoader().getValue());

        // The old observers must be disposed before the new binding, or they would go on updating
        // the shared progress and error views. The scroll reset happens only when a feed was shown
        // before, so the first call leaves the position alone.
        PaginationObservers previous = (PaginationObservers) this.from.value;
        if (previous != null) {
            previous.dispose();
            this.from.value = null;
            this.binding.images.scrollToPosition(0);
        }

        // Exactly one tab button is selected: 2 selects discoverButton, and anything else selects
        // primaryColorButton.
        this.binding.primaryColorButton.setSelected(tab != 2);
        this.binding.discoverButton.setSelected(tab == 2);

        // Every new adapter gets this handler's five callbacks, so clicks behave the same on both
        // tabs.
        HomeDiscoverListAdapter adapter = new HomeDiscoverListAdapter(entity.load, this.onItemClick, this.onLikeClick,
                this.onFavoriteClick, this.onMoreClick, this.onDownloadClick);
        PagingAdapterBinder adapterBinder = new PagingAdapterBinder(this.binding.images, adapter);
        ConcatAdapter concatAdapter = adapterBinder.createAdapter();
        this.binding.images.setAdapter(concatAdapter);
        // The observers that bind answers are kept in from, so the next tab change can dispose
        // them.
        this.from.value = PagingAdapterBinder.bind(adapterBinder, this.fragment.getViewLifecycleOwner(), entity, null, null,
                (ViewGroup) this.binding.errorView.getParent(), this.binding.progressIndicator, this.binding.errorView, 0);
        this.to.value = adapter;
        // The tab is stored last, after the binding, so record names the tab whose feed is now
        // shown.
        this.record.value = Integer.valueOf(tab);
        return Unit.INSTANCE;
    }
}

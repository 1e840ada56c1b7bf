package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.databinding.FragmentHomeSearchBinding;
import com.dornenex.yanju.app.home.search.HomeSearchDiscoverAdapter;
import com.dornenex.yanju.app.home.search.HomeSearchFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Observer of the search tab state for the result list. Each change drops the previous tab's
 * paging observers, builds the adapter of the new tab around its paged results and binds it to
 * the list, the progress / retry overlay and the empty tip. While no tab is open the list is
 * emptied.
 */
public final class HomeSearchStateBinder extends Lambda implements Function1 {
    public final FragmentHomeSearchBinding binding;
    /** The paging observers of the tab shown now (PaginationObservers). */
    public final SerializableHolder observersHolder;
    /** The result adapter shown now; the result click listeners read the loaded items from it. */
    public final SerializableHolder adapterHolder;
    /** Starts the batch download of a discover post (HomeSearchEventObserver). */
    public final Function1 onDownload;
    public final HomeSearchFragment fragment;
    public final Context context;
    /** The pending empty-tip update (HomeSearchFragment.scheduleDelayedAction). */
    public final SerializableHolder emptyUpdateHolder;

    public HomeSearchStateBinder(FragmentHomeSearchBinding binding, SerializableHolder observersHolder,
            SerializableHolder adapterHolder, Function1 onDownload, HomeSearchFragment fragment, Context context,
            SerializableHolder emptyUpdateHolder) {
        super(1);
        this.binding = binding;
        this.observersHolder = observersHolder;
        this.adapterHolder = adapterHolder;
        this.onDownload = onDownload;
        this.fragment = fragment;
        this.context = context;
        this.emptyUpdateHolder = emptyUpdateHolder;
    }

    @Override
    public final Object invoke(Object state) {
        FragmentHomeSearchBinding binding = this.binding;
        PaginationObservers previous = (PaginationObservers) this.observersHolder.value;
        if (previous != null) {
            previous.dispose();
            this.observersHolder.value = null;
            binding.listResult.scrollToPosition(0);
        }
        this.adapterHolder.value = null;
        if (!(state instanceof SearchTabResults)) {
            binding.listResult.setAdapter(null);
            return Unit.INSTANCE;
        }
        PaginationEntity entity = ((SearchTabResults) state).pager;
        int index = HomeSearchResultObserver.tabIndex(state);
        RecyclerView.Adapter adapter;
        switch (index) {
            case 0:
                adapter = new HomeSearchDiscoverAdapter(entity.load, new FragmentNavigationAction(2, this.fragment),
                        new DiscoverAction(this.fragment, 1), new DiscoverAction(this.fragment, 0),
                        new DispatchingCallback(13, this.context, this.fragment), this.onDownload);
                break;
            case 1:
                adapter = new HomeSearchAvatarAdapter(entity.load, new AvatarSelectCallback(this.fragment, this.adapterHolder));
                break;
            case 2:
                adapter = new SearchStickerAdapter(entity.load, new HomeSearchResultClickListener(this.fragment, this.adapterHolder, 2));
                break;
            case 3:
                adapter = new SearchBackgroundAdapter(entity.load, new HomeSearchResultClickListener(this.fragment, this.adapterHolder, 3));
                break;
            default:
                adapter = new WallpaperSearchAdapter(entity.load, new WallpaperClickHandler(this.fragment, this.adapterHolder));
                break;
        }
        PagingAdapterBinder adapterBinder = new PagingAdapterBinder(binding.listResult, adapter);
        ConcatAdapter concatAdapter = adapterBinder.createAdapter();
        binding.listResult.setAdapter(concatAdapter);
        this.adapterHolder.value = adapter;
        this.observersHolder.value = PagingAdapterBinder.bind(adapterBinder, this.fragment.getViewLifecycleOwner(), entity,
                null, new SearchEmptyStateLambda(this.emptyUpdateHolder, binding, index), binding.contentLayout,
                binding.progressIndicator, binding.errorView, 0);
        return Unit.INSTANCE;
    }
}

/*
 * Builds the wallpaper home screen. onViewCreated looks up four required child views and puts a
 * FastAdapter holding a category header into a ConcatAdapter on the RecyclerView. It hands the
 * wallpaper adapter, with the content, progress and error views, to PagingAdapterBinder. The view
 * model, reached through viewModelLazy, supplies the pagination entity, a state LiveData that
 * drives category updates, and a SavedStateHandle. Per-row scroll states live in the adapter's
 * scrollStates map. They are written to the handle under "scroll_states" when the view lifecycle
 * is destroyed and read back on the next onViewCreated.
 */
package com.dornenex.yanju.app.home.wallpaper;



import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleCompat;
import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mikepenz.fastadapter.FastAdapter;
import com.dornenex.yanju.app.home.HomeErrorView;
import com.dornenex.yanju.app.home.databinding.FragmentHomeWallpaperBinding;

import java.util.Iterator;
import java.util.Map;

import unnamed.AppNavigator;
import unnamed.CategoryUpdateCallback;
import unnamed.ClassNames;
import unnamed.DefaultFactoryProvider;
import unnamed.DispatchingLambda2;
import unnamed.FragmentViewModelStoreFactory;
import unnamed.FunctionObserver;
import unnamed.Hilt_HomeWallpaperFragment;
import unnamed.HomeWallpaperCategoryAdapter;
import unnamed.HomeWallpaperCategoryItemHolder;
import unnamed.ItemClickListener;
import unnamed.LazyFactory;
import unnamed.LazyFactory2;
import unnamed.NavigationCallback;
import unnamed.PagingAdapterBinder;
import unnamed.PaginationEntity;
import unnamed.ProviderFunction;
import unnamed.ScrollDirectionLock;
import unnamed.ViewModelExtrasProvider;

public final class HomeWallpaperFragment extends Hilt_HomeWallpaperFragment {

    public static final int defaultIndex = 0;

    public AppNavigator viewModelFactory;

    public final Lazy viewModelLazy;
    public final Lazy lazyHolder;

    public HomeWallpaperFragment() {
        // The view model's store, extras and default factory all come from this lazily resolved
        // owner, so nothing is created until viewModelLazy.getValue() is first called.
        final Lazy ownerProvider = LazyFactory2.lazy(27, new LazyFactory(this, 28));
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                ClassNames.kotlinClass(HomeWallpaperViewModel.class),
                new FragmentViewModelStoreFactory(ownerProvider, 26),
                new ViewModelExtrasProvider(ownerProvider, 26),
                new DefaultFactoryProvider(this, ownerProvider, 26)
        );

        final ProviderFunction holderFactory = new ProviderFunction(6, this);
        lazyHolder = LazyKt.lazy(holderFactory);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Context context = view.getContext();

        // binding
        int id = 2131232097;
        // Each lookup sets id before it runs, so the exception at the end can name the view that
        // was not found; because of the nesting, later views are only looked up once the earlier
        // ones exist.
        final ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131232097);
        if (contentLayout != null) {
            id = 2131232111;
            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131232111);
            if (recyclerView != null) {
                id = 2131232233;
                final CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, 2131232233);
                if (progressIndicator != null) {
                    id = 2131232509;
                    final HomeErrorView errorView = (HomeErrorView) ViewBindings.findChildViewById(view, 2131232509);
                    if (errorView != null) {
                        // The root view itself is cast to ConstraintLayout. The binding is
                        // captured so the destroy observer can still reach the RecyclerView later.
                        final FragmentHomeWallpaperBinding binding = new FragmentHomeWallpaperBinding((ConstraintLayout) view,
                                contentLayout, recyclerView, progressIndicator, errorView);

                        // Fast adapter: attach the category adapter first and renumber the adapter orders
                        final HomeWallpaperCategoryItemHolder categoryItemHolder = new HomeWallpaperCategoryItemHolder();
                        final FastAdapter fastAdapter = new FastAdapter<>();
                        // addAdapter inserts the category holder ahead of any adapter already
                        // there, hands it the FastAdapter and renumbers every adapter's order.
                        fastAdapter.addAdapter(0, categoryItemHolder);
                        // Clicks on FastAdapter items, the category header here, go to
                        // ItemClickListener, which also receives the view's context.
                        fastAdapter.setOnClickListener(new ItemClickListener(4, this, context));

                        // Wallpaper list
                        final HomeWallpaperCategoryAdapter adapter = new HomeWallpaperCategoryAdapter(
                                ((PaginationEntity) ((HomeWallpaperViewModel) viewModelLazy.getValue()).wallpapers.getValue()).load,
                                new DispatchingLambda2(26, this),
                                new NavigationCallback(4, this)
                        );

                        // Concat adapter
                        final ConcatAdapter concatAdapter = new ConcatAdapter(
                                new ConcatAdapter.Config.Builder()
                                        .setIsolateViewTypes(false)
                                        .build(),
                                fastAdapter
                        );
                        // The ConcatAdapter is built with the FastAdapter only. The wallpaper
                        // adapter is paired with the RecyclerView through PagingAdapterBinder, and
                        // the ConcatAdapter and binder are both passed to CategoryUpdateCallback.
                        // With view-type isolation off, the adapters share one view-type space, so
                        // their type ids must not clash.
                        final PagingAdapterBinder holder = new PagingAdapterBinder(recyclerView, adapter);

                        // Recycler view
                        recyclerView.setAdapter(concatAdapter);

                        // One ScrollDirectionLock instance is registered both as touch listener
                        // and as scroll listener, so it sees the touch events and scroll changes
                        // of the same RecyclerView.
                        final ScrollDirectionLock scrollDirectionLock = new ScrollDirectionLock();
                        recyclerView.addOnItemTouchListener(scrollDirectionLock);
                        recyclerView.addOnScrollListener(scrollDirectionLock);

                        // Bind wallpaper list
                        PagingAdapterBinder.bind(
                                holder,
                                getViewLifecycleOwner(),
                                (PaginationEntity) ((HomeWallpaperViewModel) viewModelLazy.getValue()).wallpapers.getValue(),
                                null, null,
                                contentLayout,
                                progressIndicator,
                                errorView,
                                12
                        );

                        // Category
                        ((HomeWallpaperViewModel) viewModelLazy.getValue()).state.observe(getViewLifecycleOwner(), new FunctionObserver(22, new CategoryUpdateCallback(categoryItemHolder, concatAdapter, holder)));

                        // Save scroll positions
                        getViewLifecycleOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
                            // Fires each time the view lifecycle ends while the view model lives
                            // on, so the handle carries the states over to the next view and
                            // through process recreation.
                            @Override
                            public final void onDestroy(final LifecycleOwner owner) {
                                final SavedStateHandle savedStateHandle = ((HomeWallpaperViewModel) viewModelLazy.getValue()).savedStateHandle;
                                // The bundle is presized to the map's current size and grows if
                                // saving the visible rows adds entries.
                                final Bundle bundle = new Bundle(adapter.scrollStates.size());

                                // Rows still attached to the RecyclerView are saved first, so
                                // their current state joins the entries already in scrollStates.
                                // Children whose holder is of any other type are skipped.
                                for (final Iterator iterator = ViewGroupKt.getChildren(binding.recyclerView).iterator(); iterator.hasNext();) {
                                    final View child = (View) iterator.next();
                                    final RecyclerView.ViewHolder recyclerViewHolder = binding.recyclerView.getChildViewHolder(child);
                                    if (recyclerViewHolder instanceof HomeWallpaperCategoryAdapter$ViewHolder) {
                                        adapter.saveState((HomeWallpaperCategoryAdapter$ViewHolder) recyclerViewHolder);
                                    }
                                }

                                // Bundle keys must be strings, so each Long key is written in
                                // decimal, for example 42L becomes "42"; the restore step turns it
                                // back with Long.parseLong.
                                for (final Map.Entry<Long, Parcelable> entry : adapter.scrollStates.entrySet()) {
                                    final Long key = entry.getKey();
                                    final Parcelable value = entry.getValue();
                                    bundle.putParcelable(String.valueOf(key), value);
                                }

                                // Replaces any bundle stored earlier under the same key.
                                savedStateHandle.set("scroll_states", bundle);
                            }
                        });

                        // Restore scroll positions
                        final Bundle savedScrollBundle = (Bundle) ((HomeWallpaperViewModel) viewModelLazy.getValue()).savedStateHandle.get("scroll_states");
                        // The key is absent on the first creation, and then nothing is restored.
                        // Otherwise every entry is put back into scrollStates inside
                        // onViewCreated. A key that is not a decimal long would make parseLong
                        // throw NumberFormatException.
                        if (savedScrollBundle != null) {
                            for (final String key : savedScrollBundle.keySet()) {
                                adapter.scrollStates.put(Long.parseLong(key), BundleCompat.getParcelable(savedScrollBundle, key, Parcelable.class));
                            }
                        }
                        return;
                    }
                }
            }
        }

        // Reached only when one of the four lookups returned null. id still holds the ID of that
        // lookup, so getResourceName reports which view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}

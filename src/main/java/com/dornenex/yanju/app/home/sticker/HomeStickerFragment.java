/*
 * Shows the home sticker list as a grid backed by HomeStickerViewModel. onViewCreated finds four
 * required child views and builds a FastAdapter holding a single item adapter. It wraps that
 * adapter in a ConcatAdapter and hands the RecyclerView, the content layout, the progress
 * indicator and the error view to a PagingAdapterBinder. Paging is driven by the load member of
 * the view model's stickerItems entity. Each value of the stickers LiveData goes through a
 * FaceBannerObserver that holds the item adapter, the concat adapter and the binder.
 */
package com.dornenex.yanju.app.home.sticker;



import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mikepenz.fastadapter.FastAdapter;
import com.dornenex.yanju.app.home.HomeErrorView;

import java.util.ArrayList;

import unnamed.AppNavigator;
import unnamed.BaseHiltFragment2;
import unnamed.ClassNames;
import unnamed.DispatchingLambda2;
import unnamed.DefaultFactoryProvider;
import unnamed.FastAdapterClickListener;
import unnamed.FastAdapterItemProvider;
import unnamed.FragmentViewModelStoreFactory;
import unnamed.FunctionObserver;
import unnamed.LazyFactory;
import unnamed.LazyFactory2;
import unnamed.ListItemAdapter;
import unnamed.HomeStickerCategoryListAdapter;
import unnamed.ObjectUtils;
import unnamed.PagingAdapterBinder;
import unnamed.PaginationEntity;
import unnamed.ProviderFunction;
import unnamed.RecyclerViewUtils;
import unnamed.FaceBannerObserver;
import unnamed.ViewModelExtrasProvider;

public final class HomeStickerFragment extends BaseHiltFragment2 {
    
    public AppNavigator viewModelFactory;
    
    /**
     * Scoped view model lazy; the store, extras and default factory providers are all built from
     * the same localViewModel lazy, so they resolve against one source.
     */
    public final Lazy viewModel;
    
    /**
     * Built lazily from ProviderFunction(4, this); getNavController casts its value to
     * NavController, so it must yield one.
     */
    public final Lazy stickerAdapterHelper;
    
    public HomeStickerFragment() {
        super();
        final Lazy localViewModel = LazyFactory2.lazy(21, new LazyFactory(this, 22));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, ClassNames.of(HomeStickerViewModel.class), new FragmentViewModelStoreFactory(localViewModel, 20), new ViewModelExtrasProvider(localViewModel, 20), new DefaultFactoryProvider(this, localViewModel, 20));
        this.stickerAdapterHelper = LazyKt.lazy(new ProviderFunction(4, this));
    }
    
    @Override
    public final void onViewCreated(@org.jetbrains.annotations.NotNull
    android.view.View view, @org.jetbrains.annotations.Nullable
    android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        // id always holds the id about to be looked up, so when a lookup returns null the error
        // below names that view; the four views are checked in a fixed order.
        int id = 2131232097;
        ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131232097);
        if (layout != null) {
            id = 2131232111;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131232111);
            if (recyclerView != null) {
                id = 2131232233;
                CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, 2131232233);
                if (progressIndicator != null) {
                    id = 2131232509;
                    HomeErrorView errorView = (HomeErrorView) ViewBindings.findChildViewById(view, 2131232509);
                    if (errorView != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        ListItemAdapter itemAdapter = new ListItemAdapter();
                        FastAdapter fastAdapter = new FastAdapter<>();
                        // Register the item adapter, then renumber the order of every adapter
                        ArrayList adapters = new ArrayList();
                        adapters.add(0, itemAdapter);
                        itemAdapter.setFastAdapter(fastAdapter);
                        int index = 0;
                        for (Object item : adapters) {
                            int next = index + 1;
                            // index only goes negative after int overflow, which the helper
                            // reports by throwing; with one adapter the loop just sets order 0.
                            if (index < 0) {
                                ObjectUtils.throwIndexOverflow();
                                throw null;
                            }
                            ((com.mikepenz.fastadapter.IAdapter) item).setOrder(index);
                            index = next;
                        }
                        fastAdapter.addAdapters(adapters);
                        // Clicks go to a listener that holds this fragment and the view's context.
                        fastAdapter.setOnClickListener(new FastAdapterClickListener(2, this, context));
                        Lazy viewModel = this.viewModel;
                        // Reading stickerItems here forces its lazy value; the handler gets that
                        // entity's load member and a callback bound to this fragment.
                        HomeStickerCategoryListAdapter loadMoreHandler = new HomeStickerCategoryListAdapter(((PaginationEntity) ((HomeStickerViewModel) viewModel.getValue()).stickerItems.getValue()).load, new DispatchingLambda2(22, this));
                        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new HomeStickerFragment$onViewCreated$1$2(fastAdapter));
                        // Child view types are not isolated, so the FastAdapter's own view type
                        // ids pass through unchanged; the layout manager set by the layout must
                        // already be a GridLayoutManager, because the span lookup above casts to
                        // it.
                        ConcatAdapter concatAdapter = new ConcatAdapter(new ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), fastAdapter);
                        PagingAdapterBinder binder = new PagingAdapterBinder(recyclerView, loadMoreHandler);
                        RecyclerViewUtils.configure(recyclerView);
                        recyclerView.setAdapter(concatAdapter);
                        // The mask 12 (4 + 8) leaves the two null arguments at their defaults; the
                        // binder is tied to the view lifecycle, not the fragment's.
                        PagingAdapterBinder.bind$default(binder, getViewLifecycleOwner(), (PaginationEntity) ((HomeStickerViewModel) viewModel.getValue()).stickerItems.getValue(), null, null, layout, progressIndicator, errorView, 12);
                        LiveData stickers = ((HomeStickerViewModel) viewModel.getValue()).stickers;
                        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                        FaceBannerObserver updater = new FaceBannerObserver(itemAdapter, concatAdapter, binder);
                        // Observed with the view lifecycle owner, so updates stop once the view is
                        // destroyed and start again with a fresh view.
                        stickers.observe(viewLifecycleOwner, new FunctionObserver(19, updater));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the numeric id
        // into its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The home navigation controller (stickerAdapterHelper resolves it), for the pack clicks. */
    public final androidx.navigation.NavController getNavController() {
        return (androidx.navigation.NavController) stickerAdapterHelper.getValue();
    }
}

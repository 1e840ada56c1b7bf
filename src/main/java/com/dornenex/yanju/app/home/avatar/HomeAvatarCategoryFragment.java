/*
 * Shows a paged list of avatars for the one category whose id arrives in the "id" argument.
 * onViewCreated binds the view and hands a CategoryPaginationKey to the view model. It then builds
 * an item adapter from the view model's paging source and lets PagingAdapterBinder drive the list,
 * progress indicator, content and error views for the view's lifecycle. createArguments builds the
 * matching argument bundle.
 */
package com.dornenex.yanju.app.home.avatar;


import kotlin.Lazy;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.databinding.FragmentHomeAvatarCategoryBinding;

import unnamed.CategoryItemClickHandler;
import unnamed.CategoryPaginationKey;
import unnamed.ClassNames;
import unnamed.ClickDispatcher;
import unnamed.DefaultFactoryProvider;
import unnamed.FragmentViewModelStoreFactory;
import unnamed.HomeAvatarCategoryItemAdapter;
import unnamed.HomeAvatarCategoryConsumer;
import unnamed.LazyFactory;
import unnamed.LazyFactory2;
import unnamed.PagingAdapterBinder;
import unnamed.PaginationEntity;
import unnamed.RecyclerViewUtils;
import unnamed.ViewModelExtrasProvider;
import unnamed.WidgetSize;

public final class HomeAvatarCategoryFragment extends Hilt_HomeAvatarCategoryFragment {
    public static final WidgetSize Companion = new WidgetSize(15, 0);
    public final Lazy viewModel;

    public HomeAvatarCategoryFragment() {
        super(0);
        // The view model is created on the first getValue call, not here; its store, extras and
        // factory all come from the shared lazyValue.
        final Lazy lazyValue = LazyFactory2.lazy(8, new LazyFactory(this, 9));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, ClassNames.of(HomeAvatarCategoryViewModel.class), new FragmentViewModelStoreFactory(lazyValue, 7), new ViewModelExtrasProvider(lazyValue, 7), new DefaultFactoryProvider(this, lazyValue, 7));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentHomeAvatarCategoryBinding bind = FragmentHomeAvatarCategoryBinding.bind(view);
        bind.iconView.setOnClickListener(new ClickDispatcher(7, this));
        // requireArguments throws if no bundle was set, and getLong returns 0 when "id" is absent.
        // The key passed on the next line takes effect only if the view model has no paging source
        // yet.
        final long j = requireArguments().getLong("id");
        ((HomeAvatarCategoryViewModel) this.viewModel.getValue()).updatePagingKey(new CategoryPaginationKey(j));
        final RecyclerView recyclerView = bind.categoryList;
        RecyclerViewUtils.configure(recyclerView);
        final HomeAvatarCategoryViewModel homeAvatarCategoryViewModel = (HomeAvatarCategoryViewModel) this.viewModel.getValue();
        PaginationEntity pagingFlow = homeAvatarCategoryViewModel.pagingFlow;
        // updatePagingKey either sets pagingFlow or throws, so after it has run this check turns a
        // null into an IllegalArgumentException instead of a later NullPointerException.
        if (pagingFlow == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // The click handler receives the same category id j that was used to build the paging key.
        final HomeAvatarCategoryItemAdapter homeAvatarCategoryItemAdapter = new HomeAvatarCategoryItemAdapter(pagingFlow.load, new CategoryItemClickHandler(this, j, 0));
        PagingAdapterBinder pagingAdapterBinder = new PagingAdapterBinder(recyclerView, homeAvatarCategoryItemAdapter);
        // The list gets the binder's adapter, not homeAvatarCategoryItemAdapter directly.
        recyclerView.setAdapter(pagingAdapterBinder.createAdapter());
        // Binding to the view lifecycle owner stops updates when the view is destroyed. A
        // recreated view then gets a fresh adapter over the same paging source, which is held by
        // the view model.
        PagingAdapterBinder.observeWithDefaults(pagingAdapterBinder, getViewLifecycleOwner(), pagingFlow, new HomeAvatarCategoryConsumer(bind, 0), null, bind.contentLayout, bind.progressIndicator, bind.errorView, 8);
    }

    /** Arguments that open this screen on the avatars of one category. */
    public static Bundle createArguments(long categoryId) {
        Bundle arguments = new Bundle();
        arguments.putLong("id", categoryId);
        return arguments;
    }
}

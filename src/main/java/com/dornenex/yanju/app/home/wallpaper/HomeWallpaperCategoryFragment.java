/*
 * Shows the wallpapers of one category as a paged list. onViewCreated binds the required child
 * views by hand and reads the category id from the arguments. It then passes the id to the view
 * model as a CategoryPaginationKey and reads the resulting pagingData to build the adapter.
 * PagingAdapterBinder connects that data to the RecyclerView and to the content, loading and error
 * views for the view's lifetime.
 */
package com.dornenex.yanju.app.home.wallpaper;


import kotlin.Lazy;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dornenex.yanju.app.base.ui.StatusBarView;
import com.dornenex.yanju.app.home.HomeErrorView;
import com.dornenex.yanju.app.home.databinding.FragmentHomeWallpaperCategoryBinding;

import unnamed.BindingCallback;
import unnamed.CategoryItemClickHandler;
import unnamed.CategoryPaginationKey;
import unnamed.ClassNames;
import unnamed.ClickDispatcher;
import unnamed.DefaultFactoryProvider;
import unnamed.FragmentViewModelStoreFactory;
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperAdapter;
import unnamed.LazyFactory;
import unnamed.LazyFactory2;
import unnamed.PaginationEntity;
import unnamed.PagingAdapterBinder;
import unnamed.RecyclerViewUtils;
import unnamed.ViewModelExtrasProvider;

public final class HomeWallpaperCategoryFragment extends Hilt_HomeWallpaperCategoryFragment {
    public static final int $stable = 0;
    /**
     * Resolved on the first getValue(). ownerLazy is shared by the store, extras and factory
     * providers, so all three use the same owner.
     */
    public final Lazy viewModel;

    public HomeWallpaperCategoryFragment() {
        // The base constructor ignores this argument and uses its own layout.
        super(0);
        Lazy ownerLazy = LazyFactory2.lazy(24, new LazyFactory(this, 25));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, ClassNames.of(HomeWallpaperCategoryViewModel.class),
                new FragmentViewModelStoreFactory(ownerLazy, 23),
                new ViewModelExtrasProvider(ownerLazy, 23),
                new DefaultFactoryProvider(this, ownerLazy, 23));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // missingId is updated before each lookup, so when a child is absent the exception at the
        // end names the id assigned last, which is the first view found missing.
        int missingId = 2131231113;
        ImageView toolbarImage = (ImageView) ViewBindings.findChildViewById(view, 2131231113);
        if (toolbarImage != null) {
            missingId = 2131232097;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131232097);
            if (contentLayout != null) {
                missingId = 2131232111;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131232111);
                if (recyclerView != null) {
                    missingId = 2131232233;
                    CircularProgressIndicator loading = (CircularProgressIndicator) ViewBindings.findChildViewById(view,
                            2131232233);
                    if (loading != null) {
                        missingId = 2131232399;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131232399);
                        if (textView != null) {
                            missingId = 2131232509;
                            HomeErrorView homeError = (HomeErrorView) ViewBindings.findChildViewById(view, 2131232509);
                            if (homeError != null) {
                                missingId = 2131232516;
                                // The status bar view is only checked for presence; it is not
                                // stored in the binding.
                                if ((StatusBarView) ViewBindings.findChildViewById(view, 2131232516) != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    FragmentHomeWallpaperCategoryBinding binding = new FragmentHomeWallpaperCategoryBinding(root,
                                            toolbarImage, contentLayout, recyclerView, loading, textView, homeError);
                                    toolbarImage.setOnClickListener(new ClickDispatcher(16, this));
                                    // requireArguments throws if the fragment has no arguments; a
                                    // missing "id" key reads as 0.
                                    long categoryId = requireArguments().getLong("id");
                                    ((HomeWallpaperCategoryViewModel) viewModel.getValue())
                                            .setPaginationKey(new CategoryPaginationKey(categoryId));
                                    RecyclerViewUtils.configure(recyclerView);
                                    HomeWallpaperAdapter adapter;
                                    PagingAdapterBinder pagingAdapterBinder;

                                    // setPaginationKey must run first because it builds
                                    // pagingData. It acts only once, so after a restore the saved
                                    // key wins and the id above is ignored.
                                    PaginationEntity pagingEntity =
                                            ((HomeWallpaperCategoryViewModel) viewModel.getValue()).pagingData;
                                    // Reached only if no pagination was built; it fails here
                                    // rather than later inside the adapter.
                                    if (pagingEntity == null) {
                                        throw new IllegalArgumentException("Required value was null.".toString());
                                    }
                                    adapter = new HomeWallpaperAdapter(pagingEntity.load,
                                            new CategoryItemClickHandler(this, categoryId, 2));
                                    pagingAdapterBinder = new PagingAdapterBinder(recyclerView, adapter);
                                    recyclerView.setAdapter(pagingAdapterBinder.createAdapter());
                                    // Bound to the view lifecycle owner, so updates follow the
                                    // view rather than the fragment. The content layout, progress
                                    // indicator and error view are passed in with the binding
                                    // callback.
                                    PagingAdapterBinder.bind(pagingAdapterBinder, getViewLifecycleOwner(), pagingEntity,
                                            new BindingCallback(25, binding), null, contentLayout, loading, homeError, 8);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its resource name for the message; it throws
        // Resources.NotFoundException for an unknown id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

/*
 * Shows the backgrounds of one category in a paged list. The constructor only prepares a lazy view
 * model. onViewCreated reads the category id from the arguments, asks the view model to start
 * paging, and feeds its pager into an item adapter whose click handler gets the same id.
 * PagingAdapterBinder then links the list, the pager and the content, progress and error views.
 */
package com.dornenex.yanju.app.home.background;


import kotlin.Lazy;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.databinding.FragmentHomeAvatarCategoryBinding;

import kotlin.jvm.functions.Function0;

import unnamed.HomeBackgroundCategoryItemAdapter;
import unnamed.CategoryItemClickHandler;
import unnamed.CategoryPaginationKey;
import unnamed.ClickDispatcher;
import unnamed.WidgetSize;
import unnamed.DefaultFactoryProvider;
import unnamed.FragmentViewModelStoreFactory;
import unnamed.HomeAvatarCategoryConsumer;
import unnamed.LazyFactory;
import unnamed.LazyFactory2;
import unnamed.PagingAdapterBinder;
import unnamed.PaginationEntity;
import unnamed.RecyclerViewUtils;
import unnamed.ClassNames;
import unnamed.ViewModelExtrasProvider;

public final class HomeBackgroundCategoryFragment extends Hilt_HomeBackgroundCategoryFragment {
   public final Lazy viewModel$delegate;
   public static final WidgetSize Companion = new WidgetSize(19, 0);

   public HomeBackgroundCategoryFragment() {
      super(0);
      Lazy storeOwner = LazyFactory2.lazy(12, new LazyFactory(this, 13));
      // Nothing is built yet: the view model is created on the first getValue and kept in the
      // ViewModelStore that storeOwner supplies.
      this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, ClassNames.getOrCreateKotlinClass(HomeBackgroundCategoryViewModel.class), new FragmentViewModelStoreFactory(storeOwner, 11), new ViewModelExtrasProvider(storeOwner, 11), new DefaultFactoryProvider(this, storeOwner, 11));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      FragmentHomeAvatarCategoryBinding binding = FragmentHomeAvatarCategoryBinding.bind(view);
      binding.iconView.setOnClickListener(new ClickDispatcher(10, this));
      // requireArguments throws when the fragment has no arguments, and getLong gives 0 when "id"
      // is missing. For example, createArguments(7) gives categoryId 7, and loadPaging starts a
      // pager for 7 unless the view model already holds one.
      long categoryId = this.requireArguments().getLong("id");
      ((HomeBackgroundCategoryViewModel)this.viewModel$delegate.getValue()).loadPaging(new CategoryPaginationKey(categoryId));
      RecyclerView categoryList = binding.categoryList;
      RecyclerViewUtils.configure(categoryList);
      // Read after loadPaging, which is what fills it; a view model that already holds a pager
      // keeps it, and this id does not replace it.
      PaginationEntity pagingData = ((HomeBackgroundCategoryViewModel)this.viewModel$delegate.getValue()).pagingData;
      if (pagingData == null) {
         throw new IllegalArgumentException("Required value was null.");
      }
      CategoryItemClickHandler itemClickHandler = new CategoryItemClickHandler(this, categoryId, 1);
      Function0 load = pagingData.load;
      HomeBackgroundCategoryItemAdapter adapter = new HomeBackgroundCategoryItemAdapter(load, itemClickHandler);
      PagingAdapterBinder adapterBinder = new PagingAdapterBinder(categoryList, adapter);
      categoryList.setAdapter(adapterBinder.createAdapter());
      // Gets the view lifecycle owner and this binding's content, progress and error views, which
      // all belong to the current view.
      PagingAdapterBinder.bind$default(adapterBinder, this.getViewLifecycleOwner(), pagingData, new HomeAvatarCategoryConsumer(binding, 1), null, binding.contentLayout, binding.progressIndicator, binding.errorView, 8);
   }

   /** Arguments that open this screen on the backgrounds of one category. */
   public static Bundle createArguments(long categoryId) {
      Bundle arguments = new Bundle();
      // Must match the key that onViewCreated reads with getLong.
      arguments.putLong("id", categoryId);
      return arguments;
   }
}

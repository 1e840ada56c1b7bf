/*
 * Home screen for backgrounds, with two tabs above one list. A tab click writes to the view
 * model's savedTab, which SavedStateHandle backs under "tab" with a default of 0, so the choice
 * outlives process death. The view model and the adapter are both lazy: created on first use, then
 * kept for the fragment's lifetime. The view model's tab LiveData drives what is shown, through an
 * observer tied to the view lifecycle.
 */
package com.dornenex.yanju.app.home.background;



import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.databinding.FragmentHomeAvatarBinding;

import unnamed.AppNavigator;
import unnamed.AvatarStateObserver;
import unnamed.BaseFragment;
import unnamed.DefaultFactoryProvider;
import unnamed.FragmentViewModelStoreFactory;
import unnamed.FunctionObserver;
import unnamed.LazyFactory;
import unnamed.LazyFactory2;
import unnamed.ObserverDispatcher;
import unnamed.ProviderFunction;
import unnamed.RecyclerViewUtils;
import unnamed.ClassNames;
import unnamed.SerializableHolder;
import unnamed.ViewModelExtrasProvider;

public final class HomeBackgroundFragment extends BaseFragment {
   /**
    * Matches the 0 that the view model uses as the default for savedTab.
    */
   public static final int defaultTab = 0;
   public AppNavigator settingsStore;
   public final Lazy viewModel$delegate;
   public final Lazy adapter$delegate;

   public HomeBackgroundFragment() {
      Lazy storeOwner = LazyFactory2.lazy(15, new LazyFactory(this, 16));
      this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, ClassNames.getOrCreateKotlinClass(HomeBackgroundViewModel.class), new FragmentViewModelStoreFactory(storeOwner, 14), new ViewModelExtrasProvider(storeOwner, 14), new DefaultFactoryProvider(this, storeOwner, 14));
      ProviderFunction adapterProvider = new ProviderFunction(2, this);
      // Built on the first getValue and reused after that, so one adapter serves every view this
      // fragment creates.
      this.adapter$delegate = LazyKt.lazy(adapterProvider);
   }

   public final HomeBackgroundViewModel getViewModel() {
      return (HomeBackgroundViewModel)this.viewModel$delegate.getValue();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      Context context = view.getContext();
      FragmentHomeAvatarBinding binding = FragmentHomeAvatarBinding.bind(view);
      View subtitleView = binding.subtitleView;
      // Subtitle selects 0 and title selects 1; the value goes to savedTab, not to the tab
      // LiveData observed below.
      subtitleView.setOnClickListener(v -> getViewModel().savedTab.setValue(0));
      View titleView = binding.titleView;
      titleView.setOnClickListener(v -> getViewModel().savedTab.setValue(1));
      RecyclerView avatarList = binding.avatarList;
      RecyclerViewUtils.configure(avatarList);
      // indicatorMeasured is new for each view and is shared with the state observer created next.
      SerializableHolder indicatorMeasured = new SerializableHolder();
      AvatarStateObserver avatarStateObserver = new AvatarStateObserver(indicatorMeasured, binding, this, 1);
      // Visibility is reset on every view creation, so a recreated view also starts with these
      // hidden.
      subtitleView.setVisibility(View.INVISIBLE);
      titleView.setVisibility(View.INVISIBLE);
      avatarList.setVisibility(View.INVISIBLE);
      binding.contentLayout.setVisibility(View.GONE);
      LiveData tab = this.getViewModel().tab;
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      // Uses the view lifecycle owner, so the observer is removed when the view is destroyed and a
      // later onViewCreated does not stack a second one.
      tab.observe(viewLifecycleOwner, new FunctionObserver(13, new ObserverDispatcher(binding, this, avatarStateObserver, context, 4)));
   }
}

/*
 * Shows the launch screen: on view creation it binds the progress indicator, gets a lazily created
 * LaunchViewModel and observes its result for the lifetime of the view, passing the binding and
 * context to the observer. The ViewModel is created on the first getValue call, scoped through the
 * owner resolved by the shared owner lazy.
 */
package com.dornenex.yanju.main;


import kotlin.Lazy;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dornenex.yanju.databinding.FragmentLaunchBinding;

import unnamed.ClassNames;
import unnamed.CloseUtils;
import unnamed.FragmentViewModelStoreProvider;
import unnamed.LazyInitializer;
import unnamed.ObserverAdapter;
import unnamed.OwnerSupplier;
import unnamed.ResultObserver;
import unnamed.ViewModelFactoryLambda;

public final class LaunchFragment extends Hilt_LaunchFragment {
   public static final int INITIAL_STATE;
   public final Lazy viewModel$delegate;

   static {
      INITIAL_STATE = 0;
   }

   public LaunchFragment() {
      super(0);
      OwnerSupplier ownerSupplier = new OwnerSupplier(this, 5);
      Lazy ownerLazy = CloseUtils.lazy(new LazyInitializer(4, ownerSupplier));
      // The same ownerLazy feeds the store provider and both factory lambdas, so the store and the
      // factory come from one owner.
      this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, ClassNames.kotlinClass(LaunchViewModel.class), new FragmentViewModelStoreProvider(ownerLazy, 3), new ViewModelFactoryLambda(0, null, ownerLazy), new ViewModelFactoryLambda(1, this, ownerLazy));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      Context context = view.getContext();
      // The binding is done by hand: the view must be the layout's root ConstraintLayout and must
      // contain the indicator, or the NullPointerException names the missing id's resource.
      CircularProgressIndicator indicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, 2131232233);
      if (indicator == null) {
         String resourceName = view.getResources().getResourceName(2131232233);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      FragmentLaunchBinding binding = new FragmentLaunchBinding((ConstraintLayout) view, indicator);
      LiveData result = ((LaunchViewModel) this.viewModel$delegate.getValue()).result;
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      ResultObserver resultObserver = new ResultObserver(this, binding, context);
      // Observing with the view lifecycle owner detaches the observer when the view is destroyed,
      // so a recreated view adds a fresh observer instead of stacking onto an old one.
      result.observe(viewLifecycleOwner, new ObserverAdapter(0, resultObserver));
   }
}

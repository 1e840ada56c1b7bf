/*
 * Home screen fragment that checks its required child views, adds a rounded bitmap background
 * behind them, and redraws from HomeViewModel's LiveData. The view model is wrapped in a lazy
 * built by createViewModelLazy, so it is created on the first getValue in onViewCreated.
 * onViewCreated checks each required child in turn, builds FragmentHomeBinding, and loads the
 * background bitmap. It then gives the binding and context to a CalendarUpdater that observes the
 * view model for the lifetime of the view.
 */
package com.dornenex.yanju.app.home;


import kotlin.Lazy;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.app.base.ui.StatusBarView;
import com.dornenex.yanju.app.home.databinding.FragmentHomeBinding;

import unnamed.FunctionObserver;
import unnamed.LazyFactory;
import unnamed.ClassNames;
import unnamed.FragmentViewModelStoreFactory;
import unnamed.ViewModelExtrasProvider;
import unnamed.DefaultFactoryProvider;
import unnamed.CalendarUpdater;
import unnamed.WithIoContinuation;
import unnamed.RoundedBitmapView;
import unnamed.HomeFragmentClickListener;
import unnamed.LazyFactory2;
import unnamed.CoroutineUtilsKt;

public final class HomeFragment extends Hilt_HomeFragment {
   public static final int DEFAULT_VALUE = 0;
   /**
    * Lazy HomeViewModel. Its store, extras and default factory providers all read the same
    * ownerLazy, so they share one owner.
    */
   public final Lazy viewModelLazy;

   public HomeFragment() {
      super(0);
      Lazy ownerLazy = LazyFactory2.lazy(7, new LazyFactory(this, 8));
      this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, ClassNames.kotlinClass(HomeViewModel.class), new FragmentViewModelStoreFactory(ownerLazy, 6), new ViewModelExtrasProvider(ownerLazy, 6), new DefaultFactoryProvider(this, ownerLazy, 6));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      Context context = view.getContext();
      // Holds the id currently being looked up, so the failure path at the end can name the first
      // missing child.
      int id = 2131231107;
      ImageView firstImageView = (ImageView)ViewBindings.findChildViewById(view, 2131231107);
      if (firstImageView != null) {
         id = 2131231166;
         ImageView secondImageView = (ImageView)ViewBindings.findChildViewById(view, 2131231166);
         if (secondImageView != null) {
            id = 2131231341;
            // These three children are only checked for presence; the binding keeps just the root
            // and the two image views.
            if ((FragmentContainerView)ViewBindings.findChildViewById(view, 2131231341) != null) {
               id = 2131231402;
               if ((ImageView)ViewBindings.findChildViewById(view, 2131231402) != null) {
                  id = 2131232516;
                  if ((StatusBarView)ViewBindings.findChildViewById(view, 2131232516) != null) {
                     ConstraintLayout layout;
                     FragmentHomeBinding binding = new FragmentHomeBinding(layout = (ConstraintLayout)view, firstImageView, secondImageView);
                     int backgroundColor = Color.parseColor("#F8F8F8");
                     // Inlined default arguments of the background view setup.
                     int drawableId = (1 & 1) != 0 ? 2131165576 : 0;
                     // With mask 1, 1 & 1 is 1, so drawableId took the resource above. 1 & 2 is 0,
                     // so this branch is skipped and the parsed #F8F8F8 is kept.
                     if ((1 & 2) != 0) {
                        backgroundColor = 0;
                     }
                     RoundedBitmapView backgroundView = new RoundedBitmapView(layout.getContext());
                     Bitmap bitmap = null;
                     try {
                        // The result is cast to Bitmap. Any Throwable from the load is caught, so
                        // view creation still finishes.
                        bitmap = (Bitmap)CoroutineUtilsKt.blockingGet(new WithIoContinuation(backgroundView, drawableId, null));
                     } catch (Throwable e) {
                        // A failed load leaves the background without a bitmap.
                     }
                     backgroundView.image = bitmap;
                     backgroundView.color = backgroundColor;
                     // Width 0 with start and end tied to the parent (id 0 is PARENT_ID) stretches
                     // the view across the layout. Height -2 is WRAP_CONTENT, and topToTop pins it
                     // to the top.
                     ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, -2);
                     params.startToStart = 0;
                     params.endToEnd = 0;
                     params.topToTop = 0;
                     // Placed first so it is drawn behind the other children.
                     layout.addView(backgroundView, 0, params);
                     LiveData liveData = ((HomeViewModel)this.viewModelLazy.getValue()).flowLiveData;
                     // Observing with the view lifecycle owner ends updates when the view is
                     // destroyed, so a recreated view does not collect duplicate observers.
                     LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                     CalendarUpdater updater = new CalendarUpdater(binding, context, this);
                     liveData.observe(viewLifecycleOwner, new FunctionObserver(9, updater));
                     secondImageView.setOnClickListener(new HomeFragmentClickListener(this, 0));
                     return;
                  }
               }
            }
         }
      }
      // Reached when any required child is missing; getResourceName turns the last id tried into a
      // readable name for the exception.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}

/*
 * Hooks HomeFragment into Hilt's fragment injection. generatedComponent builds a
 * HiltComponentProvider on first use and reuses it. initializeComponentContext wraps the base
 * Context once so that code reading getContext reaches that component. Both onAttach overloads set
 * up the wrapper before calling inject, and the injected flag stops inject from running a second
 * time. Layout inflaters and the default ViewModel factory also go through Hilt, so views and view
 * models see the same component.
 */
package com.dornenex.yanju.app.home;


import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.FragmentComponentImpl;
import unnamed.HiltComponentProvider;
import unnamed.HiltViewModelFactories;
import unnamed.AppNavigator;
import unnamed.ObjectUtils;

public abstract class Hilt_HomeFragment extends Fragment implements GeneratedComponentManager {
   /**
    * Null until initializeComponentContext first runs; later calls keep this first wrapper and
    * ignore any newer base Context.
    */
   public ContextWrapper componentManager;
   /**
    * Read from the base Context when the wrapper is built. While false, getContext returns null
    * whenever the fragment has no base Context.
    */
   public boolean disableGetContextFix;

   /**
    * Volatile so the unlocked null check in generatedComponent sees a fully built holder from
    * another thread.
    */
   public volatile HiltComponentProvider component;
   public final Object componentLock = new Object();
   /**
    * Set before the component lookup, so a second onAttach call skips injection.
    */
   public boolean injected = false;

   public Hilt_HomeFragment() {
   }

   // The content layout is fixed; the argument is ignored.
   public Hilt_HomeFragment(int contentLayoutId) {
      super(2131427520);
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. The outer check skips the lock once the holder exists, and the
      // inner check stops two threads that both saw null from building two holders.
      if (this.component == null) {
         synchronized (this.componentLock) {
            if (this.component == null) {
               this.component = new HiltComponentProvider(this);
            }
         }
      }

      return this.component.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // When detached with the fix not disabled, this reports no Context instead of handing out
      // the old wrapper.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentManager;
   }

   public final void initializeComponentContext() {
      // Only the first call builds the wrapper and reads the flag, so both reflect the base
      // Context present at that moment.
      if (this.componentManager == null) {
         this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = ObjectUtils.isGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameContext;
      // True on the first attach, when there is no wrapper yet, or when the wrapper unwraps to
      // this same activity. A reattach to a different activity gives false.
      if (!(this.componentManager == null || HiltComponentProvider.unwrapActivityContext(this.componentManager) == activity)) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      ObjectUtils.checkState(
         sameContext,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater with a Hilt wrapper so views inflated for this fragment resolve its
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         // The cast to HomeFragment fails for any other concrete subclass.
         FragmentComponentImpl fragmentComponent = (FragmentComponentImpl)this.generatedComponent();
         HomeFragment fragment = (HomeFragment)this;
         // The navigator is resolved but not stored.
         AppNavigator navigator = (AppNavigator)fragmentComponent.serviceLocator.appNavigatorProvider.get();
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hands the framework's default factory to the Hilt fragment factory lookup.
      return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}

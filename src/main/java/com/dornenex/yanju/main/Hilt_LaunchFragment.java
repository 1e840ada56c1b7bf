/*
 * Supplies the launch fragment with a Hilt-wrapped Context, a lazily built component and a Hilt
 * ViewModel factory. On attach, the context wrapper is built from the host context, and the code
 * records whether that context is already a Hilt wrapper; getContext and the layout inflater then
 * hand out the wrapper instead of the raw context. The component holder is created once under a
 * lock, and the inject flag limits the post-attach component lookup to the first attach across
 * both onAttach overloads.
 */
package com.dornenex.yanju.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import unnamed.CloseUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.FragmentComponentImpl;
import unnamed.HiltComponentProvider;
import unnamed.HiltViewModelFactories;
import unnamed.ObjectUtils;

public abstract class Hilt_LaunchFragment extends Fragment implements GeneratedComponentManager {
   /**
    * Null until first needed, then built from the host context and kept for the fragment's
    * lifetime.
    */
   public ContextWrapper componentManager;
   public boolean inject;
   public boolean injectedContext;
   /**
    * Volatile so the unlocked null check in generatedComponent sees a holder fully built by
    * another thread.
    */
   public volatile HiltComponentProvider componentHolder;
   public final Object componentLock;

   public Hilt_LaunchFragment() {
      this.componentLock = new Object();
      this.inject = false;
   }

   public Hilt_LaunchFragment(int contentLayoutId) {
      // The layout is fixed; the argument is ignored
      super(2131427534);
      this.componentLock = new Object();
      this.inject = false;
   }

   public final void ensureComponentManager() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
         this.injectedContext = CloseUtils.isHiltWrapperContext(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentHolder == null) {
         synchronized (this.componentLock) {
            if (this.componentHolder == null) {
               this.componentHolder = new HiltComponentProvider(this);
            }
         }
      }

      return this.componentHolder.generatedComponent();
   }

   @Override
   public final Context getContext() {
      Context result;
      // Returns null only while there is no host context and the host was not a Hilt wrapper;
      // otherwise it makes sure the wrapper exists and returns it.
      if (super.getContext() == null && !this.injectedContext) {
         result = null;
      } else {
         this.ensureComponentManager();
         result = this.componentManager;
      }

      return result;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentManager;
      // A fragment reattached to a different activity fails here, since the wrapper built for the
      // first activity would no longer match.
      ObjectUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      if (!this.inject) {
         this.inject = true;
         FragmentComponentImpl injector = (FragmentComponentImpl) this.generatedComponent();
         LaunchFragment fragment = (LaunchFragment) this;
         injector.getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      if (!this.inject) {
         this.inject = true;
         FragmentComponentImpl injector = (FragmentComponentImpl) this.generatedComponent();
         LaunchFragment fragment = (LaunchFragment) this;
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with a wrapped context makes views inflated for this fragment see the
      // Hilt context rather than the activity's.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}

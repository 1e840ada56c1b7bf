/*
 * Hooks the background detail fragment into Hilt and supplies its dependencies. On attach it
 * builds the context wrapper, then injectFragment gets the fragment component and copies
 * preferences, rateHelper and adsHelper from the component's service locator into the subclass.
 * The component is created once, through double-checked locking. Because these fields are filled
 * in onAttach, they are set before the fragment creates its view. The context and inflater it
 * hands out are wrapped around this fragment, and default view models come from Hilt's factory.
 */
package com.dornenex.yanju.app.home.background;


import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.AbstractSdkInitializer;
import unnamed.FragmentComponentImpl;
import unnamed.ServiceLocator2;
import unnamed.AppNavigator;
import unnamed.HiltComponentProvider;
import unnamed.HiltViewModelFactories;
import unnamed.ObjectUtils;

public abstract class Hilt_HomeBackgroundDetailFragment extends Fragment implements GeneratedComponentManager {
   /**
    * Read outside the lock, so volatile is needed for the fast path in generatedComponent to see a
    * fully built provider.
    */
   public volatile HiltComponentProvider componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;
   public ContextWrapper contextWrapper;
   public boolean contextDisabled;

   public Hilt_HomeBackgroundDetailFragment() {
   }

   // The argument is ignored; the layout is fixed.
   public Hilt_HomeBackgroundDetailFragment(int dummy) {
      super(2131427524);
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new HiltComponentProvider(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.contextDisabled) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // A null wrapper means first attach; sameActivity is false only when an earlier attach left
      // a wrapper for a different activity.
      if (wrapper == null || HiltComponentProvider.unwrapActivityContext(wrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      ObjectUtils.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectFragment();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.injectFragment();
   }

   public final void injectFragment() {
      // Guards against the second of the two onAttach paths; without it the three fields would be
      // fetched and assigned again.
      if (!this.injected) {
         this.injected = true;
         FragmentComponentImpl entryPoint = (FragmentComponentImpl)this.generatedComponent();
         HomeBackgroundDetailFragment fragment = (HomeBackgroundDetailFragment)this;
         ServiceLocator2 singleton = entryPoint.serviceLocator;
         // Each field is filled from a provider's get() on the service locator; the fragment only
         // keeps the returned reference.
         fragment.preferences = (SharedPreferences)singleton.sharedPreferencesProvider.get();
         fragment.rateHelper = (AppNavigator)singleton.appNavigatorProvider.get();
         fragment.adsHelper = (AbstractSdkInitializer)singleton.sdkInitializerProvider.get();
      }
   }

   public final void initContextWrapper() {
      // Runs once: contextDisabled is recorded together with the wrapper and is not updated on
      // later attaches.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextDisabled = ObjectUtils.isDirectBootContext(super.getContext());
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the returned inflater get a context wrapped around this fragment
      // instead of the plain host context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return HiltViewModelFactories.createInternalFactory(this, super.getDefaultViewModelProviderFactory());
   }
}

/*
 * Hilt injection base for PpTosDialog, layered over FullscreenDialogFragment with a generic view
 * binding. A lazily created component holder supplies a FragmentComponentImpl, and its service
 * locator fills the dialog's tosSettings and analyticsTracker fields. A ContextWrapper, built on
 * the first attach or getContext call, carries the component to code that reads the Context. Both
 * onAttach overloads prepare the wrapper before inject, so the two fields are filled during
 * attach, ahead of onCreate.
 */
package com.dornenex.yanju.app.home;


import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dornenex.yanju.app.base.ui.FullscreenDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.FragmentComponentImpl;
import unnamed.ServiceLocator2;
import unnamed.HiltComponentProvider;
import unnamed.HiltViewModelFactories;
import unnamed.ProPaymentState;
import unnamed.AppNavigator;
import unnamed.ObjectUtils;

public abstract class Hilt_PpTosDialog<VB extends ViewBinding> extends FullscreenDialogFragment<VB> implements GeneratedComponentManager {
   /**
    * Stays null until initializeComponentContext first runs; after that the same wrapper is always
    * returned.
    */
   public ContextWrapper componentManager;
   /**
    * Taken from the base Context when the wrapper is built. While false, getContext gives null
    * once the dialog has lost its base Context.
    */
   public boolean disableGetContextFix;

   /**
    * Volatile, so the check outside the lock cannot see a half-built holder.
    */
   public volatile HiltComponentProvider component;
   public final Object componentLock = new Object();
   /**
    * Raised before the lookups, so repeated attach calls never assign the fields again.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // First check avoids locking on the common path. The second check, under componentLock,
      // keeps a single holder when two threads race here.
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
      // With no base Context and the fix enabled, null is returned rather than a wrapper around a
      // detached Context.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentManager;
   }

   public final void initializeComponentContext() {
      // Guarded so the wrapper and the flag are computed once, from whatever base Context exists
      // on that first call.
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
      // Passes on the first attach (no wrapper yet) or when the wrapper unwraps to this activity;
      // any other activity yields false.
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
      // The cloned inflater carries a Hilt wrapper, so inflated dialog views can reach the
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         FragmentComponentImpl dialogComponent = (FragmentComponentImpl)this.generatedComponent();
         PpTosDialog dialog = (PpTosDialog)this;
         ServiceLocator2 locator = dialogComponent.serviceLocator;
         // Values go straight onto the subclass fields, so both stay null until attach has run
         // inject.
         dialog.tosSettings = (AppNavigator)locator.appNavigatorProvider.get();
         dialog.analyticsTracker = (ProPaymentState)locator.proPaymentStateProvider.get();
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the framework default factory into the Hilt fragment factory lookup.
      return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}

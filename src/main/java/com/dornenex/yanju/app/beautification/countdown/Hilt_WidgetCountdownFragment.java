/*
 * Provides the Hilt wiring for WidgetCountdownFragment. On attach it wraps the host context in a
 * fragment-bound ContextWrapper and lazily builds the component through HiltComponentProvider. It
 * then copies the repository, event source and SharedPreferences from the component's service
 * locator into the subclass fields. getContext, the layout inflater and the default ViewModel
 * factory all go through this component. Injection runs at most once per instance because the
 * injected flag is never cleared.
 */
package com.dornenex.yanju.app.beautification.countdown;


import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornenex.yanju.app.beautification.WidgetBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.WidgetState;
import unnamed.FragmentComponentImpl;
import unnamed.ShowcaseRepository;
import unnamed.WidgetEventSource;
import unnamed.HiltComponentProvider;
import unnamed.ServiceLocator2;
import unnamed.WidgetDetail;
import unnamed.HiltViewModelFactories;
import unnamed.ObjectUtils;

/**
 * Detail and Config pass straight to WidgetBaseFragment, and this class adds only injection. The
 * runtime object must be a WidgetCountdownFragment, because injectFragment casts this to that
 * class.
 */
public abstract class Hilt_WidgetCountdownFragment<Detail extends WidgetDetail, Config extends WidgetState> extends WidgetBaseFragment<Detail, Config> implements GeneratedComponentManager {

   /**
    * Set only when componentContext is first built, so true means the wrapper exists. getContext
    * relies on this to keep returning the wrapper when the base context is gone.
    */
   public boolean hasComponentContext;

   public boolean injected;

   /**
    * Volatile so that the unlocked first check in generatedComponent sees a holder that another
    * thread has fully published.
    */
   public volatile HiltComponentProvider componentHolder;

   public final Object componentLock;

   public ContextWrapper componentContext;

   /**
    * Passes a fixed resource id up to WidgetBaseFragment. The lock is created here so it exists
    * before any generatedComponent call.
    */
   public Hilt_WidgetCountdownFragment() {
      super(2131427545);
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Builds the wrapper at most once and returns early on later calls. A repeat attach keeps the
    * first wrapper, which onAttach(Activity) checks against the new activity.
    */
   public final void initComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hasComponentContext = ObjectUtils.isHiltContext(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // With no base context and no wrapper ever built, there is nothing to wrap, so null is
      // returned. When hasComponentContext is true the existing wrapper is returned even if the
      // base context is now null.
      if (super.getContext() == null && !this.hasComponentContext) {
         return null;
      }
      this.initComponentContext();
      return this.componentContext;
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the outer check skips the lock once the holder exists. The inner
      // check stops two threads that both saw null from each building a holder.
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
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hands the base factory and this fragment to HiltViewModelFactories.wrapFactory, so every
      // ViewModel created with the default factory goes through that wrapper.
      return HiltViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated with the returned clone see a context wrapper bound to this fragment rather
      // than the plain inflater context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void injectFragment() {
      // Both onAttach overloads can run for one attach. The flag is set before the lookups, so a
      // second call does nothing.
      if (!this.injected) {
         this.injected = true;
         // generatedComponent must return a FragmentComponentImpl and this must be a
         // WidgetCountdownFragment; if either cast fails it throws ClassCastException.
         FragmentComponentImpl entryPoint = (FragmentComponentImpl) this.generatedComponent();
         WidgetCountdownFragment fragment = (WidgetCountdownFragment) this;
         ServiceLocator2 serviceLocator = entryPoint.serviceLocator;
         // Each provider's get() result is cast to the field's type. The three assignments do not
         // depend on one another.
         fragment.repository = (ShowcaseRepository) serviceLocator.showcaseRepository.get();
         fragment.renderer = (WidgetEventSource) serviceLocator.widgetEventSource.get();
         fragment.preferences = (SharedPreferences) serviceLocator.sharedPreferencesProvider.get();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      // On a first attach the wrapper is null and the condition holds. On a re-attach the kept
      // wrapper must unwrap to this same activity, otherwise it would still point at the old host.
      ObjectUtils.checkState(contextWrapper == null || HiltComponentProvider.unwrapActivityContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      this.injectFragment();
   }

   @Override
   public final void onAttach(Context context) {
      // Runs the same steps as the Activity overload, without the re-attach check. Both steps are
      // idempotent, so running both overloads for one attach is harmless.
      super.onAttach(context);
      this.initComponentContext();
      this.injectFragment();
   }
}

package com.dornenex.yanju.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import unnamed.CloseUtils;
import unnamed.FragmentComponentManager;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactory;
import unnamed.LaunchFragment_GeneratedInjector;

/**
 * Hilt base for LaunchFragment. getContext returns componentManager instead of the base context,
 * and the component is built lazily.
 */
public abstract class Hilt_LaunchFragment extends Fragment implements GeneratedComponentManager {
   public dagger.hilt.android.internal.managers.a componentManager;
   public boolean inject;
   public boolean injectedContext;
   public volatile FragmentComponentManager componentHolder;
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

   /**
    * Created once, on first need. injectedContext records whether the host context was itself a
    * Hilt wrapper.
    */
   public final void ensureComponentManager() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = new dagger.hilt.android.internal.managers.a(context, this);
         this.injectedContext = CloseUtils.isHiltWrapperContext(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. componentHolder is volatile, so the unlocked read sees a fully
      // built holder.
      if (this.componentHolder == null) {
         synchronized (this.componentLock) {
            if (this.componentHolder == null) {
               this.componentHolder = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentHolder.generatedComponent();
   }

   @Override
   public final Context getContext() {
      Context result;
      // Before attach there is no base context, so this returns null as Fragment.getContext does.
      // After that it always returns componentManager.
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
      return HiltViewModelFactory.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      dagger.hilt.android.internal.managers.a wrapper = this.componentManager;
      // A retained fragment reattached to another activity would keep the old componentManager, so
      // that case fails at once.
      CloseUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      // The inject flag stops the two onAttach overloads from running injection twice.
      if (!this.inject) {
         this.inject = true;
         LaunchFragment_GeneratedInjector injector = (LaunchFragment_GeneratedInjector) this.generatedComponent();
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
         LaunchFragment_GeneratedInjector injector = (LaunchFragment_GeneratedInjector) this.generatedComponent();
         LaunchFragment fragment = (LaunchFragment) this;
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call clones the base inflater with a new context built around it and this fragment.
      return inflater.cloneInContext(new dagger.hilt.android.internal.managers.a(inflater, this));
   }
}

/*
 * Wires the background category fragment into Hilt. It builds one component provider per fragment
 * on first use, wraps the host context and the layout inflater in a fragment-bound context
 * wrapper, and sends default view model creation through Hilt's factory. Attachment sets the
 * order: either onAttach overload first sets up the context wrapper, then asks generatedComponent
 * for the fragment component. The injected flag and the null check in initContextWrapper keep both
 * steps to once per instance, even when both overloads run.
 */
package com.dornenex.yanju.app.home.background;


import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.HiltComponentProvider;
import unnamed.HiltViewModelFactories;
import unnamed.FragmentComponentImpl;
import unnamed.ObjectUtils;

public abstract class Hilt_HomeBackgroundCategoryFragment extends Fragment implements GeneratedComponentManager {
   /**
    * Volatile so that a thread reading a non-null value outside the lock also sees the fully built
    * provider.
    */
   public volatile HiltComponentProvider componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;
   public ContextWrapper contextWrapper;
   public boolean contextDisabled;

   public Hilt_HomeBackgroundCategoryFragment() {
   }

   // The argument is ignored; the layout is fixed.
   public Hilt_HomeBackgroundCategoryFragment(int dummy) {
      super(2131427522);
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the unlocked check is the fast path, and the second check under
      // componentLock stops two first callers from each building a provider.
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
      // Returns null while detached unless contextDisabled was set; otherwise callers get the
      // wrapper, never the raw host context.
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
      // A null wrapper means this is the first attach; after that, sameActivity is false only when
      // the wrapper unwraps to a different activity.
      if (wrapper == null || HiltComponentProvider.unwrapActivityContext(wrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      ObjectUtils.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      // Both overloads can run for one attach, so the flag limits the component lookup to the
      // first of them.
      if (!this.injected) {
         this.injected = true;
         FragmentComponentImpl entryPoint = (FragmentComponentImpl)this.generatedComponent();
         HomeBackgroundCategoryFragment fragment = (HomeBackgroundCategoryFragment)this;
         // Nothing to inject; the component only has to be present.
         entryPoint.getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         FragmentComponentImpl entryPoint = (FragmentComponentImpl)this.generatedComponent();
         HomeBackgroundCategoryFragment fragment = (HomeBackgroundCategoryFragment)this;
         // Nothing to inject; the component only has to be present.
         entryPoint.getClass();
      }
   }

   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextDisabled = ObjectUtils.isDirectBootContext(super.getContext());
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return HiltViewModelFactories.createInternalFactory(this, super.getDefaultViewModelProviderFactory());
   }
}

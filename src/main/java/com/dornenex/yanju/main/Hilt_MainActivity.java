/*
 * Gives the main activity a lazily created Hilt component and a ViewModel factory that wraps the
 * default one; a listener added in the constructor runs once a Context becomes available.
 */
package com.dornenex.yanju.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.dornenex.yanju.app.base.ui.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.HiltContextListener;
import unnamed.HiltViewModelFactories;

public abstract class Hilt_MainActivity extends BaseActivity implements GeneratedComponentManager {
   public volatile ActivityComponentManager componentHolder;
   public final Object componentLock;
   public boolean injected;

   public Hilt_MainActivity() {
      this.componentLock = new Object();
      this.injected = false;
      // Registered in the constructor so it is in place before the activity receives its context.
      this.addOnContextAvailableListener(new HiltContextListener(this, 7));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile read skips the lock after the first call, and the
      // second check stops two threads from each building a manager.
      if (this.componentHolder == null) {
         synchronized (this.componentLock) {
            if (this.componentHolder == null) {
               this.componentHolder = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentHolder.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}

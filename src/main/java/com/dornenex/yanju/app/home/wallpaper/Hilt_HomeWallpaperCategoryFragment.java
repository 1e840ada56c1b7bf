/*
 * Hilt base for the wallpaper category fragment. It creates the fragment's component on demand and
 * wraps the host context and the layout inflater with FragmentComponentManager wrappers. It also
 * routes default ViewModel creation through HiltViewModelFactories. On first attach it builds the
 * context wrapper and then fetches and casts the component once, guarded by injected, but assigns
 * no fields. getContext hands out the wrapper rather than the raw host context.
 */
package com.dornenex.yanju.app.home.wallpaper;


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

public abstract class Hilt_HomeWallpaperCategoryFragment extends Fragment
        implements GeneratedComponentManager {
  /**
   * Null until initializeComponentContext first runs and never replaced after that;
   * onAttach(Activity) compares it against the new activity.
   */
  public ContextWrapper componentManager;

  /**
   * Records ObjectUtils.isContextReady at the moment the wrapper was built, so getContext can keep
   * returning the wrapper after the host context is gone.
   */
  public boolean contextReady;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built provider; the
   * second check under componentLock stops two threads from each creating one.
   */
  public volatile HiltComponentProvider generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_HomeWallpaperCategoryFragment() {}

  // The layout is fixed; the argument is not used.
  public Hilt_HomeWallpaperCategoryFragment(int contentLayoutId) {
    super(2131427532);
  }

  /** Returns the generated Hilt component, creating its manager on first use. */
  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new HiltComponentProvider(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  public final void initializeComponentContext() {
    if (componentManager == null) {
      componentManager =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = ObjectUtils.isContextReady(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only while there is no host context and none was recorded as ready; otherwise
    // callers always get the wrapper.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeComponentContext();
    return componentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentManager;
    // Passes when no wrapper exists yet or when the wrapper unwraps to this same activity, so
    // reattaching to a different activity fails with the retained-fragment message.
    ObjectUtils.checkState(
        wrappedContext == null || HiltComponentProvider.unwrapActivityContext(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // Nothing to inject; only the component and fragment types are checked.
      FragmentComponentImpl entryPoint =
          (FragmentComponentImpl) generatedComponent();
      HomeWallpaperCategoryFragment fragment = (HomeWallpaperCategoryFragment) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // Nothing to inject; only the component and fragment types are checked.
      FragmentComponentImpl entryPoint =
          (FragmentComponentImpl) generatedComponent();
      HomeWallpaperCategoryFragment fragment = (HomeWallpaperCategoryFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a component-aware wrapper so views inflated for this fragment get
    // that context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

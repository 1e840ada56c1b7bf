/*
 * Hilt base for the wallpaper detail fragment, with field injection. On attach it wraps the host
 * context once, then injectFragmentFields reads the component's serviceLocator and fills three
 * fields on the subclass. Those fields are unset until onAttach has run. The inflater and the
 * default ViewModel factory are wrapped as in the category base, and generatedComponent builds its
 * provider once under componentLock.
 */
package com.dornenex.yanju.app.home.wallpaper;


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

import unnamed.ServiceLocator2;
import unnamed.AppNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.HiltComponentProvider;
import unnamed.HiltViewModelFactories;
import unnamed.ObjectUtils;

/**
 * Base class for HomeWallpaperDetailFragment that injects its preferences, rate dialog helper
 * and navigator on attach.
 */
public abstract class Hilt_HomeWallpaperDetailFragment extends Fragment
        implements GeneratedComponentManager {
  /**
   * Created once by initializeComponentContext and never replaced; getContext returns it, and
   * onAttach(Activity) checks it against the incoming activity.
   */
  public ContextWrapper componentManager;

  public boolean contextReady;

  public volatile HiltComponentProvider generatedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Makes injection one-shot even when a single attach reaches both onAttach overloads.
   */
  public boolean injected = false;

  public Hilt_HomeWallpaperDetailFragment() {}

  // The layout is fixed; the argument is not used.
  public Hilt_HomeWallpaperDetailFragment(int contentLayoutId) {
    super(2131427533);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the provider exists, and the
    // inner check prevents a second HiltComponentProvider from being built.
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

  public final void injectFragmentFields() {
    if (!injected) {
      injected = true;
      // The component returned by HiltComponentProvider must be a FragmentComponentImpl, and this
      // must be a HomeWallpaperDetailFragment; otherwise the first attach fails with
      // ClassCastException.
      FragmentComponentImpl entryPoint = (FragmentComponentImpl) generatedComponent();
      HomeWallpaperDetailFragment fragment = (HomeWallpaperDetailFragment) this;
      ServiceLocator2 applicationComponent = entryPoint.serviceLocator;
      fragment.preferences = (SharedPreferences) applicationComponent.sharedPreferencesProvider.get();
      // rateDialogHelper and homeNavigator come from two separate appNavigatorProvider.get()
      // calls; the provider's scope decides whether they are the same instance.
      fragment.rateDialogHelper = (AppNavigator) applicationComponent.appNavigatorProvider.get();
      fragment.homeNavigator = (AppNavigator) applicationComponent.appNavigatorProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    // Null only when there is no host context and none was recorded as ready; otherwise the
    // wrapper is returned, never the raw host context.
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
    // Passes when no wrapper exists yet or when it unwraps to this activity; attaching to a
    // different activity fails with the retained-fragment message.
    ObjectUtils.checkState(
        wrappedContext == null || HiltComponentProvider.unwrapActivityContext(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    injectFragmentFields();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragmentFields();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each inflater is cloned onto a FragmentComponentManager wrapper, so views inflated for this
    // fragment get a component-aware context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Base class that adds Dagger Hilt injection to HomeStickerDetailFragment. On attach it wraps the
 * host context for the fragment. inject() then fills three subclass fields from the service
 * locator of a lazily built component, and it does this once per instance. getContext and the
 * layout inflater return the wrapped context, so views inflated here resolve the fragment's
 * component. The default view model factory is wrapped through HiltViewModelFactories so that Hilt
 * view models can be created for this fragment.
 */
package com.dornenex.yanju.app.home.sticker;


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

public abstract class Hilt_HomeStickerDetailFragment extends Fragment
    implements GeneratedComponentManager {
  /**
   * Set once by initializeComponentContext and then reused; it stays null until the first attach
   * or a getContext call made while a host exists.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is first built; when true, getContext keeps
   * returning the wrapper even while the fragment has no host.
   */
  public boolean disableGetContextFix;

  /**
   * Built lazily under componentLock with double-checked locking; volatile so a thread that skips
   * the lock still sees a fully built provider.
   */
  public volatile HiltComponentProvider generatedComponent;

  public final Object componentLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps the fields from being filled a second
   * time.
   */
  public boolean injected = false;

  public Hilt_HomeStickerDetailFragment() {}

  // The layout id argument is ignored; this fragment always uses its own layout.
  public Hilt_HomeStickerDetailFragment(int contentLayoutId) {
    super(2131427528);
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new HiltComponentProvider(this);
        }
      }
    }
    return generatedComponent.generatedComponent();
  }

  /**
   * Only the first call does any work, so later attaches keep the wrapper built around the first
   * context.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = ObjectUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper mc = componentContext;
    // Fails when the fragment is attached again to an activity other than the one its wrapper was
    // built from, because the wrapper and the injected fields stay bound to the first context.
    ObjectUtils.checkState(mc == null || HiltComponentProvider.unwrapActivityContext(mc) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      // The cast holds only while the provider's component is a FragmentComponentImpl; each field
      // below comes from a provider on the same shared service locator.
      FragmentComponentImpl component = (FragmentComponentImpl) generatedComponent();
      HomeStickerDetailFragment fragment = (HomeStickerDetailFragment) this;
      ServiceLocator2 serviceLocator = component.serviceLocator;
      fragment.preferences = (SharedPreferences) serviceLocator.sharedPreferencesProvider.get();
      fragment.rateHelper = (AppNavigator) serviceLocator.appNavigatorProvider.get();
      fragment.shareHelper = (AbstractSdkInitializer) serviceLocator.sdkInitializerProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    // With no host the fragment returns null as usual, unless disableGetContextFix is set; in that
    // case the existing wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.attach(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a fragment wrapper so that views inflated for this fragment find
    // the fragment component through their context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}

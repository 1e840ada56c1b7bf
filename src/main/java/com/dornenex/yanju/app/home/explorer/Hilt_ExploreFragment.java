/*
 * Connects ExploreFragment to Dagger Hilt. On attach it wraps the host context once, rejects a
 * reattach to a different activity and injects dependencies at most once. It also hands out that
 * wrapped context through getContext, clones the layout inflater with it, and builds the default
 * ViewModel factory through HiltViewModelFactories. The component holder is created lazily under a
 * lock, so concurrent callers share one instance.
 */
package com.dornenex.yanju.app.home.explorer;


import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.AppNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.HiltComponentProvider;
import unnamed.HiltViewModelFactories;
import unnamed.ObjectUtils;

public abstract class Hilt_ExploreFragment extends Fragment
        implements GeneratedComponentManager {

    public ContextWrapper componentManager;
    public boolean disableGetContextFix;

    /**
     * Volatile so that, with the double-checked locking below, other threads see a fully built
     * holder.
     */
    public volatile HiltComponentProvider componentHolder;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ExploreFragment() {}

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once a holder exists; the inner check stops two threads
        // that both passed the outer one from each creating a holder.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new HiltComponentProvider(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    public final void initComponentManager() {
        // The wrapper is built only once, so later calls keep wrapping the first context they saw.
        if (componentManager == null) {
            componentManager =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = ObjectUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag is set before anything is resolved, so the two onAttach overloads, which both
        // call this, inject only once.
        if (!injected) {
            injected = true;
            FragmentComponentImpl injector = (FragmentComponentImpl) generatedComponent();
            ExploreFragment fragment = (ExploreFragment) this;
            AppNavigator navigator = (AppNavigator) injector.serviceLocator.appNavigatorProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Fails only when a wrapper already exists and the activity it unwraps to is not the one
        // now attaching, as happens when one fragment instance is moved to a new activity.
        ObjectUtils.checkState((componentManager == null
            || HiltComponentProvider.unwrapActivityContext(componentManager) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the wrapped context, so views inflated through it can resolve the
        // fragment's component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public Hilt_ExploreFragment(int layoutId) {
        // Fragment's default onCreateView inflates this fixed layout resource, whatever layoutId
        // the subclass passes.
        super(2131427518);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // Worked case: while detached super.getContext() is null, so with the flag false this
        // returns null instead of building a wrapper around a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the standard factory so that view models for this fragment, such as one taking a
        // SavedStateHandle, are created through the component.
        return HiltViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Base class that lets the search fragment get its dependencies from a Hilt component.
 * generatedComponent creates the component provider lazily under a lock. On first attach,
 * initComponentContext wraps the host context once, and inject then copies dependencies into the
 * concrete HomeSearchFragment. Both onAttach overloads run initComponentContext before inject.
 * getContext and onGetLayoutInflater hand out the wrapped context, so views and lookups see the
 * component.
 */
package com.dornenex.yanju.app.home.search;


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
import unnamed.ServiceLocator2;
import unnamed.ObjectUtils;

public abstract class Hilt_HomeSearchFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Read from ObjectUtils when the wrapper is built. When it is true, getContext still returns
     * the wrapper after the host context has gone.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked lock in generatedComponent sees a fully built provider
     * without locking on every call.
     */
    public volatile HiltComponentProvider componentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;

    public Hilt_HomeSearchFragment() {
    }

    // The given layout id is ignored; the search layout is always used.
    public Hilt_HomeSearchFragment(int contentLayoutId) {
        super(2131427526);
    }

    @Override
    public final Object generatedComponent() {
        // The outer test skips the lock once the provider exists. The inner test stops two threads
        // that both saw null from each creating a provider.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentProvider(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Built only while the field is null, so later attaches keep the first wrapper.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = ObjectUtils.shouldDisableGetContextFix(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before dependencies are resolved, so the body runs at most once even
            // if attach repeats.
            injected = true;
            FragmentComponentImpl injector = (FragmentComponentImpl) generatedComponent();
            // This cast requires HomeSearchFragment to be the concrete subclass; any other
            // subclass fails with ClassCastException.
            HomeSearchFragment fragment = (HomeSearchFragment) this;
            ServiceLocator2 serviceLocator = injector.serviceLocator;
            // Three providers are resolved here, but only the navigator is stored, in
            // bindingHolder.
            serviceLocator.sharedPreferencesProvider.get();
            fragment.bindingHolder = (AppNavigator) serviceLocator.appNavigatorProvider.get();
            serviceLocator.sdkInitializerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper componentContext = this.componentContext;
        // Passes on the first attach, or when the existing wrapper unwraps to this same activity;
        // a different activity fails the state check.
        boolean z = componentContext == null || HiltComponentProvider.unwrapActivityContext(componentContext) == activity;
        ObjectUtils.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach, super.getContext() is null, and null is returned unless
        // disableGetContextFix is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a component context wrapper, so views inflated for this
        // fragment get that wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}

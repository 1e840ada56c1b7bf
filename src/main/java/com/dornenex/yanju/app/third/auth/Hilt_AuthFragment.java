/*
 * Base class that gives AuthFragment its injection component, wrapped context and view model
 * factory. On attach it builds the context wrapper once and checks that a repeat attach uses the
 * same activity. It then copies navigator, preferences and authRouter from the component's service
 * locator into the AuthFragment fields. After that, getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory route through the wrapper and a Hilt factory, so views and
 * view models created later see the injected objects.
 */
package com.dornenex.yanju.app.third.auth;


import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.FragmentComponentImpl;
import unnamed.AppNavigator;
import unnamed.AuthRouter;
import unnamed.HiltComponentProvider;
import unnamed.HiltViewModelFactories;
import unnamed.ObjectUtils;
import unnamed.ProPaymentState;
import unnamed.ServiceLocator2;

public abstract class Hilt_AuthFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built once in initializeComponentContext and kept across detach, so later attaches reuse the
     * same wrapper.
     */
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    public final Object componentLock = new Object();
    /**
     * volatile together with componentLock lets the double-checked creation in generatedComponent
     * hand a fully built provider to any thread.
     */
    public volatile HiltComponentProvider generatedComponentManager;
    /**
     * Guards injectFragment, because both onAttach overloads run during one attach and each calls
     * it.
     */
    public boolean injected = false;

    public Hilt_AuthFragment() {
    }

    public Hilt_AuthFragment(int i2) {
        // The int argument is ignored; Fragment receives a fixed layout resource and inflates it
        // in onCreateView.
        super(2131427517);
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new HiltComponentProvider(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; afterwards both stay as they
        // are.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = ObjectUtils.isContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The casts require the component to be a FragmentComponentImpl and this object to be an
        // AuthFragment; anything else throws ClassCastException.
        FragmentComponentImpl component = (FragmentComponentImpl) generatedComponent();
        AuthFragment fragment = (AuthFragment) this;
        ServiceLocator2 locator = component.serviceLocator;
        fragment.navigator = (AppNavigator) locator.appNavigatorProvider.get();
        fragment.preferences = (ProPaymentState) locator.proPaymentStateProvider.get();
        fragment.authRouter = (AuthRouter) locator.authRouterProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment kept alive and attached to a new activity fails this check, because the
        // stored wrapper still unwraps to the old activity.
        ObjectUtils.checkState(contextWrapper == null || HiltComponentProvider.unwrapActivityContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated with the returned inflater get the component context wrapper instead of
        // the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // After detach this returns null, unless the context fix is disabled, in which case it
        // returns the stored wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the inherited default factory to HiltViewModelFactories.createFactory and returns
        // whatever factory that builds.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

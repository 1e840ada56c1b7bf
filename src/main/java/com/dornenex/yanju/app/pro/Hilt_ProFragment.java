/*
 * Injects ProFragment's dependencies on first attach and hands out a component-aware context and
 * layout inflater. Both onAttach overloads call initializeComponentContext and then
 * injectIfNeeded. The first builds componentContext once from the host context. The second casts
 * this to ProFragment and fills sharedPreferences, appNavigator, proPaymentState and
 * delegateContract from the service locator's providers. The injected flag limits injection to one
 * run per instance, and generatedComponent creates the HiltComponentProvider lazily under
 * componentLock.
 */
package com.dornenex.yanju.app.pro;


import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.AppNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.ObjectUtils;
import unnamed.DelegateContract;
import unnamed.HiltComponentProvider;
import unnamed.HiltViewModelFactories;
import unnamed.ProPaymentState;
import unnamed.ServiceLocator2;
import unnamed.CloseUtils;

public abstract class Hilt_ProFragment extends Fragment implements GeneratedComponentManager {

    public final Object componentLock = new Object();
    public volatile HiltComponentProvider componentManager;
    public boolean contextInjected;
    public ContextWrapper componentContext;
    
    public boolean injected;

    public Hilt_ProFragment() {
        super();

        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read avoids locking once the provider exists, and the re-check under
        // componentLock keeps two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentProvider(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Does anything only while componentContext is null, so the wrapper comes from the first host
     * context and is kept afterwards. contextInjected stores the CloseUtils result for that same
     * context, and getContext reads it later.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(
                super.getContext(),
                this
            );
            contextInjected = CloseUtils.shouldWrapContext(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the component is resolved, so a later attach never injects a
            // second time, even if a provider call here throws.
            injected = true;
            // The casts require the component to be a FragmentComponentImpl and the subclass to be
            // ProFragment; anything else throws ClassCastException.
            FragmentComponentImpl component = (FragmentComponentImpl) generatedComponent();
            ProFragment fragment = (ProFragment) this;
            ServiceLocator2 applicationComponent = component.serviceLocator;
            fragment.sharedPreferences = (SharedPreferences) applicationComponent.sharedPreferencesProvider.get();
            fragment.appNavigator = (AppNavigator) applicationComponent.appNavigatorProvider.get();
            fragment.proPaymentState = (ProPaymentState) applicationComponent.proPaymentStateProvider.get();
            fragment.delegateContract = (DelegateContract) applicationComponent.delegateContractProvider.get();
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        // On a repeat attach, the wrapper already built must unwrap to this same activity
        // instance, or checkState fails with the retained-fragment message.
        ContextWrapper wrapper = componentContext;
        ObjectUtils.checkState(
            wrapper == null || HiltComponentProvider.unwrapActivityContext(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        injectIfNeeded();
    }

    // The layout is fixed; the argument is ignored.
    public Hilt_ProFragment(int contentLayoutId) {
        super(2131427536);

        injected = false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // When a host activity exists, the androidx super call dispatches to the Activity overload
        // above, so these two calls may find the work already done and then do nothing.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Before the first attach, super.getContext() is null and contextInjected is still false,
        // so null is returned instead of a wrapper built around a null context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(
            this,
            super.getDefaultViewModelProviderFactory()
        );
    }
}

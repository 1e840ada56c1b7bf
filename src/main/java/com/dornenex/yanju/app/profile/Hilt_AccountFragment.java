/*
 * Injects AccountFragment's appNavigator and avatarPicker on first attach and hands out a
 * component-aware context and layout inflater. Both onAttach overloads call
 * initializeComponentContext and then injectIfNeeded. The first builds componentContext once from
 * the host context. The second casts this to AccountFragment and fills the two fields from the
 * service locator's providers. The injected flag limits this to one run per instance, and
 * generatedComponent creates the HiltComponentProvider lazily under componentLock.
 */
package com.dornenex.yanju.app.profile;


import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.FragmentComponentImpl;
import unnamed.ObjectUtils;
import unnamed.AppNavigator;
import unnamed.AvatarPicker;
import unnamed.CloseUtils;
import unnamed.HiltComponentProvider;
import unnamed.HiltViewModelFactories;
import unnamed.ServiceLocator2;

public abstract class Hilt_AccountFragment extends Fragment implements GeneratedComponentManager {

    public final Object componentLock = new Object();
    public volatile HiltComponentProvider componentManager;
    public boolean contextInjected;
    public ContextWrapper componentContext;
    
    public boolean injected;

    public Hilt_AccountFragment() {
        super();

        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the provider exists, and the re-check under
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
     * Runs only while componentContext is null, so the first host context fixes the wrapper.
     * contextInjected stores the CloseUtils result for that context, and getContext relies on it.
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
            // Set before the component is resolved, so no later attach injects again, even if a
            // provider call throws.
            injected = true;
            FragmentComponentImpl component = (FragmentComponentImpl) generatedComponent();
            // The casts require a FragmentComponentImpl component and an AccountFragment subclass;
            // anything else throws ClassCastException.
            AccountFragment fragment = (AccountFragment) this;
            ServiceLocator2 applicationComponent = component.serviceLocator;
            fragment.appNavigator = (AppNavigator) applicationComponent.appNavigatorProvider.get();
            fragment.avatarPicker = (AvatarPicker) applicationComponent.avatarPickerProvider.get();
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        // On a repeat attach, the existing wrapper must unwrap to this same activity, or
        // checkState fails with the retained-fragment message.
        ContextWrapper wrapper = componentContext;
        ObjectUtils.checkState(
            wrapper == null || HiltComponentProvider.unwrapActivityContext(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        injectIfNeeded();
    }

    // The layout is fixed; the argument is ignored.
    public Hilt_AccountFragment(int contentLayoutId) {
        super(2131427516);

        injected = false;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // With a host activity, the androidx super call has already dispatched to the Activity
        // overload, so these calls may find nothing left to do.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Before the first attach, both conditions hold, so null is returned instead of a wrapper
        // around a null context.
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

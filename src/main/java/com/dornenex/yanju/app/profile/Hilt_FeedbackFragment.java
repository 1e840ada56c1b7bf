/*
 * Provides the component-aware context, layout inflater and ViewModel factory for
 * FeedbackFragment, and resolves its component on first attach. Unlike the other fragment bases,
 * it has no injection helper: each onAttach overload builds componentContext through
 * initializeComponentContext and then, guarded by the injected flag, only looks up the component.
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

import unnamed.CloseUtils;
import unnamed.FragmentComponentImpl;
import unnamed.ObjectUtils;
import unnamed.HiltComponentProvider;
import unnamed.HiltViewModelFactories;

public abstract class Hilt_FeedbackFragment extends Fragment implements GeneratedComponentManager {

    public final Object componentLock = new Object();
    public volatile HiltComponentProvider componentManager;
    public boolean contextInjected;
    public ContextWrapper componentContext;
    
    public boolean injected;

    public Hilt_FeedbackFragment() {
        super();

        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read avoids locking after creation, and the re-check under componentLock
        // stops two threads from creating two providers.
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
     * Builds the wrapper only once, from the first host context. contextInjected records the
     * CloseUtils result for that context and decides whether getContext can return null.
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

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        // On a repeat attach, the existing wrapper must unwrap to this same activity instance, or
        // checkState rejects the call.
        ContextWrapper wrapper = componentContext;
        ObjectUtils.checkState(
            wrapper == null || HiltComponentProvider.unwrapActivityContext(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        // Both onAttach overloads repeat this guarded block, and the flag means that whichever
        // runs first does the lookup.
        if (!injected) {
            injected = true;
            // FeedbackFragment has no injected members; the component is only resolved.
            FragmentComponentImpl component = (FragmentComponentImpl) generatedComponent();
            // getClass here only dereferences the component, so a null result throws at this
            // point.
            component.getClass();
        }
    }

    // The layout is fixed; the argument is ignored.
    public Hilt_FeedbackFragment(int contentLayoutId) {
        super(2131427519);

        injected = false;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // FeedbackFragment has no injected members; the component is only resolved.
            FragmentComponentImpl component = (FragmentComponentImpl) generatedComponent();
            component.getClass();
        }
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Returns null only before the first attach; after that, the wrapper is returned whenever
        // contextInjected is true, even if the fragment's own context is null.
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

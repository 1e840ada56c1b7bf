/*
 * Hilt base for HomeUploadFragment that supplies a fragment component, a component-aware context
 * and one-time field injection. Both onAttach overloads call initializeComponentContext and then
 * inject, which sets uploadHelper from the component's appNavigatorProvider; the Activity overload
 * first checks that the activity has not changed. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory route the context, the inflater and the view model factory
 * through Hilt.
 */
package com.dornenex.yanju.app.home.upload;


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

public abstract class Hilt_HomeUploadFragment extends Fragment implements GeneratedComponentManager {
    
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * holder.
     */
    public volatile HiltComponentProvider generatedComponentHolder;
    
    public final Object componentLock = new Object();
    
    public ContextWrapper componentManager;
    
    /**
     * Limits inject to one run even if onAttach is called again.
     */
    public boolean injected = false;
    
    public boolean disableGetContextFix;
    
    public Hilt_HomeUploadFragment() {
        super();
    }
    
    // The layout is fixed; the given id is not used.
    public Hilt_HomeUploadFragment(int contentLayoutId) {
        super(2131427529);
    }
    
    @Override
    public final Object generatedComponent() {
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                // Checked again under the lock so two racing threads create only one holder.
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new HiltComponentProvider(this);
                }
            }
        }
        return generatedComponentHolder.generatedComponent();
    }
    
    public final void initializeComponentContext() {
        // The wrapper is made once and later attaches keep it, which is why the Activity onAttach
        // insists on the same activity.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = ObjectUtils.needsContextFix(super.getContext());
        }
    }
    
    public final void inject() {
        if (!injected) {
            injected = true;
            // The cast below means this base works only when the instance is a HomeUploadFragment.
            FragmentComponentImpl entryPoint = (FragmentComponentImpl) generatedComponent();
            ((HomeUploadFragment) this).uploadHelper = (AppNavigator) entryPoint.serviceLocator.appNavigatorProvider.get();
        }
    }
    
    @java.lang.Override
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentManager = this.componentManager;
        ObjectUtils.checkState((componentManager == null || HiltComponentProvider.unwrapActivityContext(componentManager) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
    
    @Override
    public final android.content.Context getContext() {
        // An unattached fragment returns null unless the fix flag is set; otherwise the wrapper is
        // built on demand and returned in place of the raw context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets the views it inflates reach the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

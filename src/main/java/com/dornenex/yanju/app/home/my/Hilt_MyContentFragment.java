/*
 * Connects MyContentFragment to Dagger Hilt. On attach it wraps the host context once, rejects a
 * reattach to a different activity, and then injects a single time. Injection reads the
 * component's service locator and assigns the navigator field on the subclass. The wrapped context
 * is also returned by getContext and used to clone the layout inflater, and the default ViewModel
 * factory comes from HiltViewModelFactories. The component holder is created lazily under a lock,
 * so it is shared safely between threads.
 */
package com.dornenex.yanju.app.home.my;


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
import unnamed.AppNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.HiltComponentProvider;
import unnamed.HiltViewModelFactories;
import unnamed.ObjectUtils;
import unnamed.ServiceLocator2;

public abstract class Hilt_MyContentFragment extends Fragment
        implements GeneratedComponentManager {

    public ContextWrapper componentManager;
    public boolean disableGetContextFix;

    /**
     * Volatile so that, with the double-checked locking in generatedComponent, other threads see a
     * fully built holder.
     */
    public volatile HiltComponentProvider componentHolder;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_MyContentFragment() {}

    @Override
    public final Object generatedComponent() {
        // The outer check avoids the lock after the first call; the inner one stops two racing
        // threads from each creating a holder.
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
        // Built only once, so later calls keep the wrapper around the first context.
        if (componentManager == null) {
            componentManager =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = ObjectUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Setting the flag first means the second onAttach overload, which also calls this, does
        // nothing.
        if (!injected) {
            injected = true;
            // The cast relies on the component built for this fragment being a
            // FragmentComponentImpl.
            FragmentComponentImpl injector = (FragmentComponentImpl) generatedComponent();
            MyContentFragment fragment = (MyContentFragment) this;
            ServiceLocator2 application = injector.serviceLocator;
            SharedPreferences preferences = (SharedPreferences) application.sharedPreferencesProvider.get();
            // This is the only value stored on the fragment; it is set during onAttach, before
            // onViewCreated can use it.
            fragment.navigator = (AppNavigator) application.appNavigatorProvider.get();
            AbstractSdkInitializer appSdkInitializer = (AbstractSdkInitializer) application.sdkInitializerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Fails only when a wrapper already exists and the activity it unwraps to differs from the
        // one now attaching.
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
        // The clone uses the wrapped context, so views inflated for this fragment can reach its
        // component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public Hilt_MyContentFragment(int layoutId) {
        // Fragment's default onCreateView inflates this fixed layout resource; the layoutId
        // argument does not change it.
        super(2131427535);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // While detached, super.getContext() is null, so with the flag false this returns null
        // rather than wrapping a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the standard factory so that MyContentViewModel is created through the component.
        return HiltViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Hilt base for UserWidgetsFragment. It wraps the host context with FragmentComponentManager,
 * creates the component holder on first use, and injects two subclass fields, tracker and
 * preferences, from the component's service locator. onAttach, in either overload, builds the
 * wrapper and then injects, and both steps run at most once per instance. The overridden
 * getContext and onGetLayoutInflater hand out that wrapped context.
 */
package com.dornenex.yanju.app.beautification;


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

import unnamed.AppNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.HiltViewModelFactories;
import unnamed.ObjectUtils;
import unnamed.ServiceLocator2;
import unnamed.CloseUtils;
import unnamed.HiltComponentProvider;

public abstract class Hilt_UserWidgetsFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;

    /**
     * Captured along with the wrapper from the first host context. When true, getContext goes on
     * to the wrapper instead of returning null while the host context is null.
     */
    public boolean contextFixDisabled;

    public volatile HiltComponentProvider generatedComponentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_UserWidgetsFragment() {
    }

    public Hilt_UserWidgetsFragment(int contentLayoutId) {
        // 布局固定，参数未使用
        super(2131427544);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: only the first caller that takes the lock creates the holder, and later
        // calls skip locking.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new HiltComponentProvider(this);
                }
            }
        }
        return generatedComponentHolder.generatedComponent();
    }

    /**
     * The null check makes this idempotent; the context fix flag is read from the same host
     * context that the wrapper wraps.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            Context parentContext = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(parentContext, this);
            contextFixDisabled = CloseUtils.isContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Marked before the component is resolved, so a throw during injection leaves the flag
            // set and a later attach does not retry.
            injected = true;
            // Casting to UserWidgetsFragment below assumes that is the concrete class; any other
            // subclass fails with ClassCastException.
            FragmentComponentImpl userWidgetsComponent = (FragmentComponentImpl) generatedComponent();
            // 强转
            UserWidgetsFragment userWidgetsFragment = (UserWidgetsFragment) this;
            ServiceLocator2 serviceLocator = userWidgetsComponent.serviceLocator;
            userWidgetsFragment.tracker = (AppNavigator) serviceLocator.appNavigatorProvider.get();
            userWidgetsFragment.preferences = (SharedPreferences) serviceLocator.sharedPreferencesProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Rejects a second attach to a different activity by checking that the existing wrapper
        // unwraps to the given one.
        ObjectUtils.checkState(componentManager == null || HiltComponentProvider.unwrapActivityContext(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // A fragment without a host context reports null unless the fix is disabled, in which case
        // the wrapper path is taken.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

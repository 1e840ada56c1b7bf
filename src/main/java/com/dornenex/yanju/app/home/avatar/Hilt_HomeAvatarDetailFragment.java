/*
 * Hilt base for the avatar detail fragment. It lazily builds the fragment's component holder and
 * wraps the attach context so that lookups and inflation go through it. On first attach it copies
 * three dependencies from the component's service locator into the HomeAvatarDetailFragment
 * subclass. Either onAttach overload can start that injection; the injected flag limits it to one
 * run, always after the context wrapper exists. Default view models come from a Hilt-wrapped
 * factory.
 */
package com.dornenex.yanju.app.home.avatar;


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

public abstract class Hilt_HomeAvatarDetailFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean contextReady;
    /**
     * Volatile for the double-checked creation in generatedComponent; only the first caller inside
     * the lock builds the holder, and later callers reuse it.
     */
    public volatile HiltComponentProvider componentInstance;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_HomeAvatarDetailFragment() {}

    // The argument is ignored; this fragment's own layout is always used.
    public Hilt_HomeAvatarDetailFragment(int contentLayoutId) {
        super(2131427523);
    }

    @Override
    public final Object generatedComponent() {
        if (componentInstance == null) {
            synchronized (lock) {
                if (componentInstance == null) {
                    componentInstance = new HiltComponentProvider(this);
                }
            }
        }
        return componentInstance.generatedComponent();
    }

    /**
     * Only the first call creates the wrapper, so the first attach context is kept; contextReady
     * records whether that base context was ready then.
     */
    public final void initializeComponentContext() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = ObjectUtils.isContextReady(super.getContext());
        }
    }

    /**
     * The flag is set before the lookups, so injection happens at most once per instance. A
     * fragment that is detached and reattached keeps the values from its first attach.
     */
    public final void injectFragmentMembers() {
        if (!injected) {
            injected = true;
            FragmentComponentImpl injector = (FragmentComponentImpl) generatedComponent();
            // This base assumes it is extended only by HomeAvatarDetailFragment; with any other
            // subclass this cast throws ClassCastException.
            HomeAvatarDetailFragment homeAvatarDetailFragment = (HomeAvatarDetailFragment) this;
            ServiceLocator2 serviceLocator = ((FragmentComponentImpl) injector).serviceLocator;
            homeAvatarDetailFragment.sharedPreferences = (SharedPreferences) serviceLocator.sharedPreferencesProvider.get();
            homeAvatarDetailFragment.rateHelper = (AppNavigator) serviceLocator.appNavigatorProvider.get();
            homeAvatarDetailFragment.permissionHelper = (AbstractSdkInitializer) serviceLocator.sdkInitializerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Reattaching is accepted only to the same activity that the existing wrapper unwraps to;
        // any other activity fails this state check.
        ObjectUtils.checkState(componentManager == null || HiltComponentProvider.unwrapActivityContext(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragmentMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragmentMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper tied to this fragment, so inflated views resolve
        // through its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only before attach. Once the wrapper exists it is returned even if
        // super.getContext() later becomes null while contextReady is true.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Hilt base for the avatar category fragment. It builds one component holder per fragment on first
 * use and wraps the attach context so that getContext and the layout inflater resolve through that
 * component. Both onAttach overloads set up the wrapper and then fetch the component; the injected
 * flag makes that fetch happen once, and no fields are assigned from it here. Default view models
 * are created through a Hilt-wrapped factory.
 */
package com.dornenex.yanju.app.home.avatar;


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
import unnamed.HiltComponentProvider;
import unnamed.HiltViewModelFactories;
import unnamed.ObjectUtils;

public abstract class Hilt_HomeAvatarCategoryFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean contextReady;
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * holder to other threads; only the first caller inside the lock creates it.
     */
    public volatile HiltComponentProvider componentInstance;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_HomeAvatarCategoryFragment() {}

    // The argument is ignored; this fragment's own layout is always used.
    public Hilt_HomeAvatarCategoryFragment(int contentLayoutId) {
        super(2131427522);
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
     * Runs only while no wrapper exists, so the first attach context is kept for the fragment's
     * lifetime; contextReady records whether that base context was ready at that moment.
     */
    public final void initializeComponentContext() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = ObjectUtils.isContextReady(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // A second attach is allowed only to the activity that the existing wrapper unwraps to.
        // Attaching to any other activity fails this check, because the kept wrapper would still
        // point at the old one.
        ObjectUtils.checkState(componentManager == null || HiltComponentProvider.unwrapActivityContext(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentComponentImpl) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentComponentImpl) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone keeps the inflater's configuration but swaps in a wrapper tied to this
        // fragment, so views inflated here resolve through the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before any attach both conditions hold, so null is returned. After attach the wrapper is
        // returned, even if super.getContext() has since become null while contextReady is true.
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

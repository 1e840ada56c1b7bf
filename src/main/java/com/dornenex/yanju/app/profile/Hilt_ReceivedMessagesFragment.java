/*
 * Hilt base for the received messages fragment: it lazily builds one component holder per
 * instance, wraps the host context in a fragment component context the first time a context is
 * needed, and marks injection done on the first attach. getContext, the layout inflater and the
 * default view model factory all go through that wrapper or component, so callers see the
 * Hilt-aware context rather than the raw host.
 */
package com.dornenex.yanju.app.profile;


import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.HiltComponentProvider;
import unnamed.HiltViewModelFactories;
import unnamed.ObjectUtils;
import unnamed.FragmentComponentImpl;

/**
 * Hilt base class for {@link ReceivedMessagesFragment}.
 */
public abstract class Hilt_ReceivedMessagesFragment extends Fragment
    implements GeneratedComponentManager {

    /**
     * Built once under componentLock; volatile so the unlocked first check in generatedComponent
     * sees a fully published holder.
     */
    public volatile HiltComponentProvider generatedComponent;

    public final Object componentLock = new Object();

    public ContextWrapper componentManager;

    /**
     * When true, getContext returns the wrapper even once the fragment's own context is null.
     */
    public boolean hasBaseContext;

    /**
     * Guards against injecting twice, since either onAttach overload can run for the same attach.
     */
    public boolean injected = false;

    public Hilt_ReceivedMessagesFragment() {
        super();
    }

    // The layout is fixed; the argument is ignored.
    public Hilt_ReceivedMessagesFragment(int contentLayoutId) {
        super(2131427538);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller creates the holder, and later calls skip
        // the lock.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new HiltComponentProvider(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    public final void injectIfNeeded() {
        // The wrapper is created once and kept; later calls, including those from getContext,
        // reuse it.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = ObjectUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // A fragment reattached to a different activity fails here, because the kept wrapper still
        // points at the first one.
        ObjectUtils.checkState(componentManager == null || HiltComponentProvider.unwrapActivityContext(componentManager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            FragmentComponentImpl injector = (FragmentComponentImpl) generatedComponent();
            ReceivedMessagesFragment fragment = (ReceivedMessagesFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            FragmentComponentImpl injector = (FragmentComponentImpl) generatedComponent();
            ReceivedMessagesFragment fragment = (ReceivedMessagesFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment receive the wrapped context instead of the plain
        // host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed through the helper, so view models obtained by this
        // fragment use the wrapped factory.
        return HiltViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

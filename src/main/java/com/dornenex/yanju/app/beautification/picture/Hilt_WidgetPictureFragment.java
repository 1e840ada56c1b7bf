/*
 * Provides the Hilt injection plumbing for the picture widget editor fragment. It creates a
 * component holder on first demand, wraps the host context so lookups and inflated views resolve
 * against that component, and on first attach fills the concrete WidgetPictureFragment with a
 * repository, an event source and shared preferences. Each onAttach overload calls
 * initComponentManager before inject, so the wrapper exists before the component is used. The
 * default view-model factory and the layout inflater are also routed through the fragment
 * component.
 */
package com.dornenex.yanju.app.beautification.picture;


import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.beautification.WidgetBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.FragmentComponentImpl;
import unnamed.ShowcaseRepository;
import unnamed.WidgetEventSource;
import unnamed.HiltComponentProvider;
import unnamed.HiltViewModelFactories;
import unnamed.ObjectUtils;
import unnamed.WidgetDetail;
import unnamed.WidgetState;

public abstract class Hilt_WidgetPictureFragment<Detail extends WidgetDetail, Config extends WidgetState> extends WidgetBaseFragment<Detail, Config> implements GeneratedComponentManager {
    /**
     * Hilt-aware context wrapper, built once and returned by getContext.
     */
    public ContextWrapper fragmentComponentManager;
    /**
     * Flipped before the component lookup, so repeated attaches inject only once.
     */
    public boolean injected;
    /**
     * Guards only the first creation of the component holder.
     */
    public final Object componentLock;
    /**
     * Taken from the host context when the wrapper is built; while true, getContext keeps
     * returning the wrapper after the host context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile, so the double-checked locking below publishes a fully constructed holder.
     */
    public volatile HiltComponentProvider generatedComponentHolder;

    public Hilt_WidgetPictureFragment() {
        // Sends the picture layout id to WidgetBaseFragment, and onViewCreated in the subclass
        // binds that layout.
        super(R.layout.fragment_widget_picture);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The lock-free check serves the common path, and the check inside the lock stops racing
        // threads from creating two holders.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new HiltComponentProvider(this);
                }
            }
        }

        return generatedComponentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with the flag false, callers get null rather than a wrapper around a
        // missing context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initComponentManager();
            return fragmentComponentManager;
        }
    }

    public final void initComponentManager() {
        // Later calls reuse the first wrapper, which is why onAttach(Activity) checks that the
        // activity still matches.
        if (fragmentComponentManager == null) {
            Context context = super.getContext();
            fragmentComponentManager = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = ObjectUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = fragmentComponentManager;
        // The first attach passes because no wrapper exists yet; a later attach must unwrap to the
        // same activity, or checkState throws with this message.
        ObjectUtils.checkState(componentContext == null || HiltComponentProvider.unwrapActivityContext(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        this.inject();
    }

    /**
     * Each field is filled from a provider on the component's serviceLocator; the cast requires
     * the runtime class to be WidgetPictureFragment.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            FragmentComponentImpl component = (FragmentComponentImpl) generatedComponent();
            WidgetPictureFragment fragment = (WidgetPictureFragment) this;

            fragment.repository = (ShowcaseRepository) component.serviceLocator.showcaseRepository.get();
            fragment.renderer = (WidgetEventSource) component.serviceLocator.widgetEventSource.get();
            fragment.preferences = (SharedPreferences) component.serviceLocator.sharedPreferencesProvider.get();
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapper that reaches the fragment
        // component.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }
}

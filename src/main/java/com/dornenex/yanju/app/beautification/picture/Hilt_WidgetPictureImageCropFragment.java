/*
 * Provides the Hilt plumbing for the picture crop fragment, which extends Fragment directly rather
 * than WidgetBaseFragment. It creates the component holder lazily with double-checked locking,
 * wraps the host context for getContext and for the layout inflater, and routes the default
 * view-model factory through the fragment component. On the first attach it resolves the component
 * and casts the instance, but assigns no fields. The attach logic is written out in each onAttach
 * overload instead of a shared inject method.
 */
package com.dornenex.yanju.app.beautification.picture;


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

public abstract class Hilt_WidgetPictureImageCropFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Hilt context wrapper, created on the first initComponentManager call and then kept.
     */
    public ContextWrapper fragmentComponentManager;
    /**
     * Keeps the component lookup in onAttach to the first attach.
     */
    public boolean injected;
    public final Object componentLock;
    /**
     * When true, getContext returns the stored wrapper even after the host context has become
     * null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so a holder published inside the lock is seen fully built by other threads.
     */
    public volatile HiltComponentProvider generatedComponentHolder;

    /**
     * This constructor passes no layout id to Fragment.
     */
    public Hilt_WidgetPictureImageCropFragment() {
        componentLock = new Object();
        injected = false;
    }

    /**
     * The argument is ignored; the fixed layout resource id goes to Fragment(int), whose default
     * onCreateView inflates that layout.
     */
    public Hilt_WidgetPictureImageCropFragment(int i) {
        super(2131427548);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The second check inside the lock makes sure only one holder is ever stored.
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
        // Returns null before attach unless the flag read at wrapper creation is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initComponentManager();
            return fragmentComponentManager;
        }
    }

    public final void initComponentManager() {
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
        // A later attach must unwrap to the same activity as the first, or checkState fails; the
        // first attach passes because the wrapper is still null.
        ObjectUtils.checkState(componentContext == null || HiltComponentProvider.unwrapActivityContext(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if (!injected) {
            injected = true;
            // Looks up the component and casts it; the getClass call below would throw a
            // NullPointerException if the component were null.
            FragmentComponentImpl component = (FragmentComponentImpl) generatedComponent();
            WidgetPictureImageCropFragment fragment = (WidgetPictureImageCropFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        if (!injected) {
            // Marks injection done first, so a later attach through either overload skips the
            // lookup.
            injected = true;
            FragmentComponentImpl component = (FragmentComponentImpl) generatedComponent();
            WidgetPictureImageCropFragment fragment = (WidgetPictureImageCropFragment) this;
            component.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Gives inflated views a context that resolves against this fragment's component.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }
}

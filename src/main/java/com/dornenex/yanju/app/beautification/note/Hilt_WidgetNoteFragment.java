/*
 * Provides the Hilt injection plumbing for the note widget editor fragment. It lazily builds one
 * component holder, wraps the fragment's context so lookups and inflated views reach that
 * component, and on first attach copies a repository, an event source and shared preferences into
 * the concrete WidgetNoteFragment. Both onAttach overloads call initComponentManager before
 * inject, because the injected fields come from the component tied to the wrapped context. The
 * view-model factory and the layout inflater are both routed through the same fragment component.
 */
package com.dornenex.yanju.app.beautification.note;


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

public abstract class Hilt_WidgetNoteFragment<Detail extends WidgetDetail, Config extends WidgetState> extends WidgetBaseFragment<Detail, Config> implements GeneratedComponentManager {
    /**
     * Context wrapper built once by initComponentManager and handed out by getContext in place of
     * the raw host context.
     */
    public ContextWrapper fragmentComponentManager;
    /**
     * Set to true before the component lookup, so a second attach does not inject again.
     */
    public boolean injected;
    /**
     * Lock used only while the component holder is first created.
     */
    public final Object componentLock;
    /**
     * Read from the host context when the wrapper is built; while true, getContext keeps returning
     * the wrapper even after the host context becomes null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked locking in generatedComponent only ever sees a fully built
     * holder.
     */
    public volatile HiltComponentProvider generatedComponentHolder;

    public Hilt_WidgetNoteFragment() {
        // Passes the note layout id up to WidgetBaseFragment, which the concrete fragment later
        // binds in onViewCreated.
        super(R.layout.fragment_widget_note);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check keeps later calls cheap, and the locked re-check stops two racing
        // threads from each creating a holder.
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
        // Example: with no host context and the flag false, this returns null; with the flag true,
        // it returns the wrapper built at the first attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initComponentManager();
            return fragmentComponentManager;
        }
    }

    public final void initComponentManager() {
        // Only the first call builds the wrapper, so a later attach reuses it; onAttach(Activity)
        // therefore checks that the activity has not changed.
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
        // On the first attach the wrapper is still null and the check passes; on a later attach
        // the unwrapped activity must be the same instance, or checkState fails with this message.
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
     * Resolves each dependency from its provider on the component's serviceLocator; the cast means
     * only WidgetNoteFragment may extend this class.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            FragmentComponentImpl component = (FragmentComponentImpl) generatedComponent();
            WidgetNoteFragment fragment = (WidgetNoteFragment) this;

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
        // Clones the inflater around a Hilt context wrapper, so views inflated for this fragment
        // see the fragment component.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }
}

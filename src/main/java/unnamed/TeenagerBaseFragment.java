/*
 * Gives the teenager-mode screens a context wrapped for the Hilt component and injects their
 * shared preferences once. Either onAttach variant builds the wrapped context first, then inject
 * reads the preferences from the application component and hands them to the subclass. getContext
 * and the layout inflater both return the wrapped context, so views and lookups see the component
 * rather than the bare host.
 */
package unnamed;


import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt-style base of the teenager-mode screens: inflates the screen's layout and injects the shared
 * preferences that hold "teenager_mode_password".
 */
public abstract class TeenagerBaseFragment extends Fragment {
    public Context componentContext;
    public boolean injected = false;

    public TeenagerBaseFragment(int layoutId) {
        super(layoutId);
    }

    /** Stores the injected preferences in the screen's own field. */
    protected abstract void setInjectedPreferences(SharedPreferences preferences);

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before the lookup, so a later onAttach on the same instance skips
            // injection.
            injected = true;
            // The fragment's bindings come from the application component.
            ServiceLocator2 serviceLocator = (ServiceLocator2) CoroutineUtils.getComponent(componentContext);
            setInjectedPreferences((SharedPreferences) serviceLocator.sharedPreferencesProvider.get());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to another activity would keep the old wrapped context,
        // so a mismatch fails here.
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // While detached this is null, and the wrapped context is built only once a host context
        // exists.
        if (super.getContext() == null) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
}

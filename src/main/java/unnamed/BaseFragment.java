/*
 * Hilt-style base for HomeBackgroundFragment: gives the fragment and its layout inflater a context
 * wrapped by FragmentComponentManager, holds a component provider created once under a lock, and
 * fills the navigator field from that component when attached. Both onAttach forms build the
 * wrapper first and then inject, so getContext, inflation and injection share one wrapper.
 */
package unnamed;



import unnamed.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dornenex.yanju.app.home.background.HomeBackgroundFragment;

/**
 * Hilt base of HomeBackgroundFragment (the background screen shares the avatar screen layout).
 * Builds its component manager lazily from the first attached context, and injects fields at most
 * once per instance.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager {
    public volatile HiltComponentProvider generatedComponent;
    public final Object componentLock = new Object();
    public ContextWrapper componentManager;
    public boolean hasComponentContext;
    public boolean injected = false;

    public BaseFragment() {
        // Passes the layout resource id to Fragment, which inflates it as this fragment's view.
        super(2131427521);
    }

    public final void createComponentManager() {
        // Built once; later calls keep the wrapper of the first context, which the re-attach check
        // compares against.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasComponentContext = ObjectUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Matches Fragment's null while detached, unless hasComponentContext was set when the
        // wrapper was built.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        } else {
            createComponentManager();
            return componentManager;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = componentManager;
        // A second attach must be to the same activity the existing wrapper was built on,
        // otherwise checkState fails with this message.
        ObjectUtils.checkState(manager == null || HiltComponentProvider.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a component wrapper so views inflated for this fragment get
        // a context from it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and componentLock ensure a single
        // HiltComponentProvider even under concurrent first calls.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new HiltComponentProvider(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    public final void injectFragment() {
        if (!injected) {
            // Set before injecting so a repeated onAttach does not inject again.
            injected = true;
            // These casts require this instance to be a HomeBackgroundFragment and the component to
            // be a FragmentComponentImpl. Otherwise a ClassCastException is thrown.
            FragmentComponentImpl component = (FragmentComponentImpl) this.generatedComponent();
            HomeBackgroundFragment fragment = (HomeBackgroundFragment) this;
            fragment.settingsStore = (AppNavigator) component.serviceLocator.appNavigatorProvider.get();
        }
    }
}

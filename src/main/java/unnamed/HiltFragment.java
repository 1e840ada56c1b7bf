/*
 * Fragment base that joins a fragment to Hilt dependency injection. On attach it wraps the host
 * context in a fragment context wrapper, then injects once. Injection lazily builds the component
 * provider and copies a navigator from the component's service locator into the
 * HomeDiscoverFragment subclass. getContext() and onGetLayoutInflater() expose the wrapped
 * context, so later lookups see the fragment-scoped component.
 */
package unnamed;


import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dornenex.yanju.app.home.discover.HomeDiscoverFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked locking in generatedComponent() publishes a fully built
     * provider.
     */
    public volatile HiltComponentProvider componentHolder;
    public boolean injected;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean injectedFlag = false;

    public HiltFragment() {
        super(2131427525);
    }

    @Override
    public final Context getContext() {
        // Before attachment, super.getContext() is null and injected is false, so null is
        // returned; afterwards the Hilt wrapper is returned instead of the raw context.
        if (super.getContext() != null || this.injected) {
            initContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createInternal(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A second attach must carry the same activity as the existing wrapper; a different one
        // fails the state check.
        ObjectUtils.checkState(fragmentContextWrapper == null || HiltComponentProvider.unwrapActivityContext(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto a Hilt wrapper makes inflated views see the fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so concurrent callers create only one provider.
                if (this.componentHolder == null) {
                    this.componentHolder = new HiltComponentProvider(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    public final void initContextWrapper() {
        // Built once; later attaches reuse the first wrapper, which is why the activity check
        // above matters.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = ObjectUtils.isHiltContext(super.getContext());
        }
    }

    public final void injectFragment() {
        // Both onAttach overloads call this, and the flag keeps injection to a single run.
        if (this.injectedFlag) {
            return;
        }
        this.injectedFlag = true;
        FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) generatedComponent();
        // The cast means this base works only when the concrete fragment is a
        // HomeDiscoverFragment.
        HomeDiscoverFragment homeDiscoverFragment = (HomeDiscoverFragment) this;
        ServiceLocator2 serviceLocator2 = fragmentComponent.serviceLocator;
        SharedPreferences sharedPreferences = (SharedPreferences) serviceLocator2.sharedPreferencesProvider.get();
        homeDiscoverFragment.cachedBinding = (AppNavigator) serviceLocator2.appNavigatorProvider.get();
        AbstractSdkInitializer abstractSdkInitializer = (AbstractSdkInitializer) serviceLocator2.sdkInitializerProvider.get();
    }
}

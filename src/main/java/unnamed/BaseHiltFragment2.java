/*
 * Fragment base that builds its Hilt component lazily, wraps its context and layout inflater in
 * Hilt's fragment context wrapper, and injects itself when attached. Both onAttach overloads run
 * ensureComponentManager and then injectFragment, and a null check or flag keeps each of those to
 * a single run per instance. The component comes from a HiltComponentProvider made on the first
 * generatedComponent call and shared by all later calls.
 */
package unnamed;


import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dornenex.yanju.app.home.sticker.HomeStickerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltFragment2 extends Fragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    public boolean hasWrappedContext;
    public volatile HiltComponentProvider componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltFragment2() {
        // Passes a layout resource id to Fragment's constructor, which the default onCreateView
        // inflates.
        super(2131427527);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check inside the lock stops two threads from each creating a provider.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentProvider(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasWrappedContext = ObjectUtils.isContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // The flag makes injection run once even though both onAttach overloads, and repeated
        // attaches, call this.
        if (!injected) {
            injected = true;

            var applicationComponent = (FragmentComponentImpl) generatedComponent();
            ((HomeStickerFragment) this).viewModelFactory = (AppNavigator)
                    applicationComponent.serviceLocator.appNavigatorProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects reattachment to a different activity, since the context wrapper built on the
        // first attach would still point at the old one.
        ObjectUtils.checkState(
                contextWrapper == null || HiltComponentProvider.unwrapActivityContext(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final Context getContext() {
        // Before attachment this returns null unless hasWrappedContext is set; otherwise it builds
        // the wrapper if needed and returns it in place of the raw context.
        if (super.getContext() == null && !hasWrappedContext) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

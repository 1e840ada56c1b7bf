/*
 * Lets a fullscreen dialog take its dependencies from Hilt. On attach, the host context is wrapped
 * in a fragment component context; the component is created lazily, and two provided objects are
 * copied into the dialog's fields. getContext and the layout inflater both hand out the wrapped
 * context, and view models come from Hilt's fragment factory. The injected flag makes injection
 * happen at most once per instance, even though both onAttach overloads call inject.
 */
package unnamed;

import android.app.Activity;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornenex.yanju.app.base.ui.FullscreenDialogFragment;
import com.dornenex.yanju.app.home.PpTosExitDialog;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A DialogFragment which can be hilt-injected for dependencies with its parent Activity.
 */
public abstract class HiltFullscreenDialogFragment extends FullscreenDialogFragment
        implements GeneratedComponentManager {

    /**
     * Lock taken only while the component holder is first created.
     */
    public final Object componentLock = new Object();
    // Should only be modified after synchronizing on {@code componentLock}
    public volatile HiltComponentProvider componentHolder;
    /**
     * Wrapper around the host context; it is null until the first attach.
     */
    public ContextWrapper componentManager;
    /**
     * Records whether the host context passed isValidContext when it was wrapped. While true,
     * getContext returns the wrapper even if super.getContext() is null.
     */
    public boolean contextInjected;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with the message below when an existing wrapper belongs to a different activity,
        // because a reattached retained fragment would otherwise keep the old activity's wrapper.
        ObjectUtils.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(
                        componentManager)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that is tied to this fragment, so they resolve dependencies
        // through this fragment's component.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the holder is set, and the
        // check inside the lock stops two threads from each creating a provider.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new HiltComponentProvider(this);
                }
            }
        }

        return componentHolder.generatedComponent();
    }

    public final void initComponentManager() {
        // The wrapper is built once and reused on later attaches, which is why onAttach checks
        // that it still matches the activity.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = CloseUtils.isValidContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach, with no host context and no valid context recorded, this
        // returns null, as a detached fragment would.
        if (super.getContext() != null || contextInjected) {
            initComponentManager();
            return componentManager;
        }
        return null;
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // These casts require the concrete subclass to be PpTosExitDialog and the component to
            // be FragmentComponentImpl. Any other combination throws ClassCastException.
            FragmentComponentImpl injector = (FragmentComponentImpl) generatedComponent();
            PpTosExitDialog fragment = (PpTosExitDialog) this;
            ServiceLocator2 serviceLocator = injector.serviceLocator;
            // Each provider's get() runs once per instance, because injected is set before this
            // block runs.
            fragment.tosSettings = (AppNavigator) serviceLocator.appNavigatorProvider.get();
            fragment.analyticsTracker = (ProPaymentState) serviceLocator.proPaymentStateProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so this fragment's ViewModels are created through Hilt's
        // fragment factory.
        return HiltViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}

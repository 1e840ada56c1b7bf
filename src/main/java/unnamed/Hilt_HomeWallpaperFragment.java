/*
 * Supplies HomeWallpaperFragment's layout and connects it to Hilt. On attach it wraps the host
 * context once in a component-aware context, then fills the fragment's viewModelFactory field from
 * the component reached through that context, with the injected flag limiting injection to one
 * run. getContext and onGetLayoutInflater hand out the wrapped context. The fragment's own
 * component is created lazily by a HiltComponentProvider under a double-checked lock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of HomeWallpaperFragment: supplies its layout, a component-aware context, the Hilt
 * view-model factory, and injects the app navigator.
 */
public abstract class Hilt_HomeWallpaperFragment extends Fragment implements GeneratedComponentManager {
    public volatile HiltComponentProvider componentHolder;
    public final Object componentLock = new Object();
    /**
     * Created on the first attach and kept from then on; getContext returns it in place of the
     * host context.
     */
    public Context componentContext;
    public boolean injected = false;

    public Hilt_HomeWallpaperFragment() {
        super(R.layout.fragment_home_wallpaper);
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Wraps super.getContext rather than getContext, which would call back into this
            // method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // Reads the component from the wrapped context, so initComponentContext must run
            // first, which both onAttach overrides ensure.
            ServiceLocator2 serviceLocator = (ServiceLocator2) CoroutineUtils.getComponent(componentContext);
            ((HomeWallpaperFragment) this).viewModelFactory = (AppNavigator) serviceLocator.appNavigatorProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation; the volatile field publishes the built holder.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new HiltComponentProvider(this);
                }
            }
        }
        return componentHolder.generatedComponent();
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
        // An attach to a different activity throws, since the wrapped context and the injected
        // field still belong to the first one.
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
        // While detached, the host context is null, so null is returned and no wrapper is built
        // around it.
        if (super.getContext() == null) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

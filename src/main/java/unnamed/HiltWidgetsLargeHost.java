/*
 * Lazily creates an ActivityComponentHolder for this activity and exposes its component, and
 * injects two fields of the concrete large configuration activity from the singleton component.
 * The constructor registers inject to run once the activity has a context, and the injected flag
 * turns later calls into no-ops. View models are routed through the Hilt factory of
 * HiltViewModelFactories.
 */
package unnamed;


import unnamed.HiltViewModelFactories;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.dornenex.yanju.app.beautification.widgets.UserWidgetsLargeConfigurationActivity;
import com.dornenex.yanju.app.beautification.widgets.UserWidgetsConfigurationBaseActivity;

/**
 * Hilt-style base of UserWidgetsLargeConfigurationActivity: owns its component and injects the
 * navigator and preferences once the context is available.
 */
public abstract class HiltWidgetsLargeHost extends UserWidgetsConfigurationBaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltWidgetsLargeHost() {
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before the lookups, so any later or re-entrant call does nothing; it
            // stays set even if a provider throws.
            injected = true;
            ServiceLocator2 serviceLocator = ((ActivityComponentImpl) generatedComponent()).singletonComponent;
            // The cast assumes this is UserWidgetsLargeConfigurationActivity; any other subclass
            // throws ClassCastException here.
            UserWidgetsLargeConfigurationActivity activity = (UserWidgetsLargeConfigurationActivity) this;
            activity.helper = (AppNavigator) serviceLocator.appNavigatorProvider.get();
            activity.sharedPreferences = (SharedPreferences) serviceLocator.sharedPreferencesProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

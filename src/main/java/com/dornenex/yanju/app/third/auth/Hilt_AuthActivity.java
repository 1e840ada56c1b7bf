package com.dornenex.yanju.app.third.auth;

import androidx.lifecycle.ViewModelProvider;

import com.dornenex.yanju.app.base.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ActivityComponentManager;
import unnamed.HiltContextListener;
import unnamed.HiltViewModelFactories;

/**
 * Hilt base of AuthActivity: builds its activity component on first request and gives it the Hilt
 * view-model factory, so its AuthViewModel is built by the DI graph.
 */
public abstract class Hilt_AuthActivity extends BaseActivity implements GeneratedComponentManager {

    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;

    public boolean injected;

    public Hilt_AuthActivity() {
        super();
        injected = false;
        addOnContextAvailableListener(new HiltContextListener(this, 8));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

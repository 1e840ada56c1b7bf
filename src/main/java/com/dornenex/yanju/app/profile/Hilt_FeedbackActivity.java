/*
 * Gives its subclass a lazily built dependency-injection component and sends default ViewModel
 * creation through a Hilt-aware factory. The constructor registers a context-available listener
 * built from this activity and the value 6, and sets injected to false.
 */
package com.dornenex.yanju.app.profile;


import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dornenex.yanju.app.base.ui.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.HiltContextListener;
import unnamed.HiltViewModelFactories;

public abstract class Hilt_FeedbackActivity extends BaseActivity implements GeneratedComponentManager {

    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    
    public boolean injected;

    public Hilt_FeedbackActivity() {
        super();

        injected = false;
        addOnContextAvailableListener(new HiltContextListener(this, 6));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read avoids the lock once a manager exists, and the
        // second check keeps two threads from each creating one.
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
        return HiltViewModelFactories.createActivityFactory(
            this,
            super.getDefaultViewModelProviderFactory()
        );
    }
}

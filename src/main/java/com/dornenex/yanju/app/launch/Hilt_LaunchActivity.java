/*
 * Base class of LaunchActivity that wires in Hilt injection. A context-available listener added in
 * the constructor runs once a context exists, and generatedComponent builds the
 * ActivityComponentManager on first use.
 */
package com.dornenex.yanju.app.launch;


import dagger.hilt.internal.GeneratedComponentManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import unnamed.ActivityComponentManager;
import unnamed.HiltContextListener;
import unnamed.HiltViewModelFactories;

public abstract class Hilt_LaunchActivity extends AppCompatActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_LaunchActivity() {
        this.addOnContextAvailableListener(new HiltContextListener(this, 4));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside the lock keeps two threads from each creating a manager.
        if (this.componentManager == null) {
            final Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so view models requested by this activity can be built by
        // Hilt, with the inherited factory as fallback.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

}

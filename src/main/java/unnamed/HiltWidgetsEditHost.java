package unnamed;


import unnamed.HiltViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.dornenex.yanju.app.base.ui.BaseActivity;

/**
 * Hilt-style base of UserWidgetsEditActivity: owns its component and gives its view models the
 * Hilt factory. The editor itself has no injected fields.
 */
public abstract class HiltWidgetsEditHost extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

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

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

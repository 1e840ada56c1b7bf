package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.dornenex.yanju.app.base.ui.BaseActivity;

/**
 * Hilt-style base of UserWidgetsEditActivity: owns its component and gives its view models the
 * Hilt factory. The editor itself has no injected fields.
 */
public abstract class HiltWidgetsEditHost extends BaseActivity implements ComponentSource {
    public volatile ActivityComponentHolder componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object getGeneratedComponent() {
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
        return ViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Serves as an activity base that lazily creates one ActivityComponentHolder on first request and
 * returns that holder's component. It also supplies a ViewModel factory that wraps the default
 * one. The constructor registers a HiltContextListener, which runs once a context is available,
 * and injected starts false.
 */
package unnamed;


import unnamed.HiltViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.dornenex.yanju.app.beautification.widgets.UserWidgetsConfigurationBaseActivity;

public abstract class ComponentBaseActivity extends UserWidgetsConfigurationBaseActivity implements GeneratedComponentManager
{
    public volatile ActivityComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ComponentBaseActivity()
    {
        addOnContextAvailableListener(new HiltContextListener(this, 3));
    }

    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking: the volatile field and the second null check under componentLock
        // together ensure only one holder is created when several threads call at once.
        if (componentManager == null)
        {
            synchronized (componentLock)
            {
                if (componentManager == null)
                {
                    componentManager = new ActivityComponentHolder(this);
                }
            }
        }

        return componentManager.getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return HiltViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

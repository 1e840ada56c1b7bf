/*
 * Application base that runs dependency injection once, in onCreate, before the platform callback
 * continues. The generated component is cast to the concrete application subclass, and its fields
 * are filled from the providers. Subclasses must therefore be that concrete type.
 */
package unnamed;


import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Application;
import android.content.SharedPreferences;

import com.dornenex.yanju.YanJu;

public abstract class BaseApplication extends Application implements ComponentProvider {

  public boolean injected = false;

  public final HiltComponentProvider componentManager
      = new HiltComponentProvider(new MultiModeCodec(17, this));

  @Override
  public void onCreate() {
    // The flag stops a second call from injecting again. It is set before any provider is read.
    if (!injected) {
      injected = true;
      // The returned component must also be the locator type used below, or the cast throws.
      ApplicationInjector injector = (ApplicationInjector) generatedComponent();
      YanJu app = (YanJu) this;
      ServiceLocator2 component = (ServiceLocator2) injector;
      app.preferences = (SharedPreferences) component.sharedPreferencesProvider.get();
      app.component = (AppSettingsProvider) component.appSettingsProviderProvider.get();
      AbstractSdkInitializer startupDependency = (AbstractSdkInitializer) component.sdkInitializerProvider.get();
      app.workerFactoryProvider = AdManagerProvider.lazy(component.workerFactoryProvider);
    }
    // Injection runs before super.onCreate, so the fields are already set when the superclass
    // callback runs.
    super.onCreate();
  }

  @Override public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }
}

package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application as holder of the singleton component (ServiceLocator2); BaseApplication, and so
 * YanJu, is one.
 */
public interface ComponentProvider extends GeneratedComponentManager<Object> {
}

/*
 * Holds one ServiceProvider2, chosen once when the class initializes, with DefaultServiceProvider
 * as the fallback.
 */
package unnamed;

import java.util.Iterator;

public abstract class ServiceHolder {
    public static final ServiceProvider2 service;

    static {
        // Only the first loaded provider is taken; any others are ignored.
        Iterator iterator = ServiceRegistry.instance.loadAll(ServiceProvider2.class).iterator();
        ServiceProvider2 loadedService;
        if (iterator.hasNext()) {
            loadedService = (ServiceProvider2) iterator.next();
        } else {
            loadedService = null;
        }
        // service is never null: when no provider is loaded, a DefaultServiceProvider is used.
        service = loadedService == null ? new DefaultServiceProvider() : loadedService;
    }
}

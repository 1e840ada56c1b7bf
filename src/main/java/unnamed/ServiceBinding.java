/*
 * Pairs a Class with a ServiceProvider; both fields are set once at construction.
 */
package unnamed;

public final class ServiceBinding {
public final Class type;
public final ServiceProvider provider;

public ServiceBinding(Class type, ServiceProvider provider) {
    this.type = type;
    this.provider = provider;
}
}

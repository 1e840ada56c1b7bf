package unnamed;

/**
 * Entry point the application component implements so that Fragment code can reach its
 * bindings (the component is cast to this type, then read as ServiceLocator2).
 */
public interface FragmentEntryPoint {
}

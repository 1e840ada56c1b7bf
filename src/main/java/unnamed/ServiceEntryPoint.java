package unnamed;

/**
 * Entry point the application component implements for Service code.
 */
public interface ServiceEntryPoint {
}

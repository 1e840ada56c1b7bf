package unnamed;

/**
 * Entry point the application component implements for Component code.
 */
public interface ComponentEntryPoint {
}

package unnamed;

/**
 * Entry point the application component implements for ActivityRetained code.
 */
public interface ActivityRetainedEntryPoint {
}

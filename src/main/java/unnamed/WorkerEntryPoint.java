package unnamed;

/**
 * Entry point the application component implements for Worker code.
 */
public interface WorkerEntryPoint {
}

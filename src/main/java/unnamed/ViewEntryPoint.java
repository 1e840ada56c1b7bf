package unnamed;

/**
 * Entry point the application component implements for View code.
 */
public interface ViewEntryPoint {
}

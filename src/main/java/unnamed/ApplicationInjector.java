package unnamed;

/**
 * Entry point the application component implements for ApplicationInjector code.
 */
public interface ApplicationInjector {
}

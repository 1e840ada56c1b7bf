package unnamed;

/**
 * Entry point the application component implements for Receiver code.
 */
public interface ReceiverEntryPoint {
}

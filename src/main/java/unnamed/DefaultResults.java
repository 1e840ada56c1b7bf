package unnamed;

/**
 * The default result SharedAdapter.resolve gives for every request.
 */
public enum DefaultResults implements RequestResult {
    INSTANCE
}

package unnamed;

/**
 * What a ResultFactory gives for a request; it declares no members.
 */
public interface RequestResult {
}

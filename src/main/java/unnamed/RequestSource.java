package unnamed;

/**
 * A request handed to a ResultFactory; it declares no members.
 */
public interface RequestSource {
}

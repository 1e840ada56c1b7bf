package unnamed;

/**
 * Marker for the shared default instances in SharedAdapter; it declares no members.
 */
public interface DefaultListener {
}

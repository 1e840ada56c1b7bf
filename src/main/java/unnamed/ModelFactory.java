package unnamed;

/**
 * Marker of the static factories that create a view model.
 */
public interface ModelFactory {
}

package unnamed;

/**
 * Marker of a state value that reports whether something is available (ActiveState is the active
 * one).
 */
public interface AvailabilityState {
}

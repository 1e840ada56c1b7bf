package unnamed;

/**
 * A state that is not final yet: it tells whether it is active and which marker list, if any, it
 * carries.
 */
public interface InnerValue {
    boolean isActive();

    AlwaysTrueMarker getMarker();
}

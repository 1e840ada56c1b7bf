/*
 * A stateless marker implementation, exposed as a single shared instance through INSTANCE.
 */
package unnamed;

public final class EmptyMarker implements MarkerInterface {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}

/*
 * A stateless AvailabilityState singleton whose text form is Active; equals is not overridden, so
 * instances compare by identity.
 */
package unnamed;

public final class ActiveState implements AvailabilityState {

    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}

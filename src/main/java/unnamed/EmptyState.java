/*
 * Immutable InnerValue state that carries only an active flag and no marker.
 */
package unnamed;

public final class EmptyState implements InnerValue {

    public final boolean active;

    public EmptyState(boolean z) {
        this.active = z;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final AlwaysTrueMarker getMarker() {
        return null;
    }

    @Override
    public final String toString() {
        // Prints Empty{Active} when active and Empty{New} otherwise.
        StringBuilder sb = new StringBuilder("Empty{");
        sb.append(this.active ? "Active" : "New");
        sb.append('}');
        return sb.toString();
    }
}

package unnamed;

/**
 * Maps each value a Room flow emits (a list of rows) to what the screen shows; the mapper of
 * TransformingFlow kind 12.
 */
public interface FlowOwner {
    Object map(Object rows);
}

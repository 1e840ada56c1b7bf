package unnamed;

/**
 * A payment outcome posted on the EventBus by the pay flows: EmptyMarker for a completed payment,
 * ErrorResult2 for a failed or cancelled one.
 */
public interface MarkerInterface {
}

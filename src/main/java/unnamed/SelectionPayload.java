package unnamed;

/**
 * The payload of a selection-only rebind of a list item: items bound with it refresh their
 * selected state and keep the rest (no image reload).
 */
public final class SelectionPayload {
    public static final SelectionPayload INSTANCE = new SelectionPayload();

    private SelectionPayload() {
    }

    @Override
    public String toString() {
        return "SelectionPayload";
    }
}

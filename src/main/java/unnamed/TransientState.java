package unnamed;

/**
 * A load state that the footer of a paged list keeps only while the list's move animation runs,
 * then clears (ProfileBindingAction.bindLoadState), e.g. "page loaded" right after a page arrived.
 */
public class TransientState implements LoadState {
    public static final TransientState INSTANCE = new TransientState();

    protected TransientState() {
    }
}

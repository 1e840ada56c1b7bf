/*
 * Adapts an EntryListener onto a CancellableContinuationImpl by forwarding each handle call, item
 * and index unchanged.
 */
package unnamed;

public final class DelegatingListener implements EntryListener {
    public final CancellableContinuationImpl delegate;

    public DelegatingListener(CancellableContinuationImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void handle(ListEntry item, int index) {
        delegate.handle(item, index);
    }
}

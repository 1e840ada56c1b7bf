package unnamed;

/**
 * Posted by ProfileBindingAction once a list's move animation is over: clears the load-state
 * footer of a PaginationBinder (kind 7) or a PagingAdapterBinder (any other kind).
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 7) {
            ((PaginationBinder) target).footerLoadState.setLoadState(null);
        } else {
            ((PagingAdapterBinder) target).footerAdapter.setLoadState(null);
        }
    }
}

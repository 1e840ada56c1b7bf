package unnamed;

public abstract class ScopedCollector {
    public final DispatchContext context;

    public ScopedCollector(DispatchContext dispatchContext) {
        this.context = dispatchContext;
    }

    public abstract Object transform(Object obj, SuspendContinuation continuation);

    /**
     * Runs the block built for obj in the stored context; the caller suspends until the block
     * completes.
     */
    public final Object runWithContext(Object obj, SuspendContinuation continuation) {
        return CoroutineUtilsKt.withContext(this.context, new SuspendInvoker(this, obj, null), continuation);
    }
}

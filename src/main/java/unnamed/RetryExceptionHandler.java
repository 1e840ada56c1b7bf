/*
 * childCancelled treats a CancelledException from a child as handled and returns true; any other
 * throwable is passed to cancelWithCause.
 */
package unnamed;

public final class RetryExceptionHandler extends ContinuationWrapper {

    public RetryExceptionHandler(dg first, ng second) {
        super(first, second);
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        if (th instanceof CancelledException) {
            return true;
        }
        return cancelWithCause(th);
    }

}

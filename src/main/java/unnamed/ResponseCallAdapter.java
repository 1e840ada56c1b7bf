/*
 * Adapter that turns an invocation into a PendingResult, enqueues a DownloadCall holding this
 * adapter and that result, and reports responseType.
 */
package unnamed;

import java.lang.reflect.Type;

public final class ResponseCallAdapter implements ResponseAdapter {
    public final int mode;
    public final Type responseType;

    @Override
    public final Object adapt(InvocationArgs invocationArgs) {
        // Both branches do the same thing. The mode matters only inside createAdapter.
        switch (this.mode) {
            case 0:
                return createAdapter(invocationArgs);
            default:
                return createAdapter(invocationArgs);
        }
    }

    public final PendingResult createAdapter(InvocationArgs invocationArgs) {
        // Returns the result right after enqueueing. Mode 0 tags the DownloadCall with 0 and every
        // other mode tags it with 1, so modes 1 and 7 behave alike.
        switch (this.mode) {
            case 0:
                PendingResult result = new PendingResult(invocationArgs);
                invocationArgs.enqueue(new DownloadCall(0, this, result));
                return result;
            default:
                PendingResult result2 = new PendingResult(invocationArgs);
                invocationArgs.enqueue(new DownloadCall(1, this, result2));
                return result2;
        }
    }

    public ResponseCallAdapter(int i, Type type) {
        this.mode = i;
        this.responseType = type;
    }

    @Override
    public final Type getResponseType() {
        return this.responseType;
    }
}

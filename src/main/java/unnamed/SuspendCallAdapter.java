/*
 * Bridges an adapted call to a Kotlin suspending method: it suspends the caller's continuation,
 * enqueues the call, and resumes the caller from the response callback.
 */
package unnamed;

import okhttp3.Call;

public final class SuspendCallAdapter extends MethodHandler {

    public SuspendCallAdapter(Retrofit retrofit, Call.Factory callFactory, RequestConverter converter, CallAdapter adapter) {
        super(retrofit, callFactory, converter);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(InvocationArgs args, Object[] values) {
        ApiCall call = (ApiCall) this.adapter.adapt(args);
        // The continuation of the suspending call is always passed as the last argument.
        Continuation continuation = (Continuation) values[values.length - 1];
        try {
            CancellableContinuationImpl suspend = new CancellableContinuationImpl(1, KotlinUtils.intercepted(continuation));
            // The handler registered here receives the call, tying coroutine cancellation to that
            // call.
            suspend.invokeOnCancellation(new CancelHandler(call, 2));
            call.enqueue(new ResponseCallback(suspend, 2));
            return suspend.getResult();
        } catch (Exception exception) {
            // An exception during setup is delivered through KotlinUtils.suspendFailure with the
            // original continuation instead of being thrown from invoke.
            return KotlinUtils.suspendFailure(exception, continuation);
        }
    }

    public final CallAdapter adapter;
}

/*
 * Coroutine base that wraps a delegate continuation and passes this coroutine's result on to it.
 * It reports the delegate as its caller frame only when the delegate is itself a stack frame, and
 * it always asks to be dispatched.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

public class ContinuationWrapper extends CoroutineBase implements StackFrame {
    public final Continuation delegate;

    public ContinuationWrapper(Continuation continuation, CoroutineContext coroutineContext) {
        super(coroutineContext, true);
        this.delegate = continuation;
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof StackFrame) {
            return (StackFrame) continuation;
        }
        return null;
    }

    @Override
    public final boolean shouldDispatch() {
        return true;
    }

    @Override
    public void resumeIntercepted(Object obj) {
        AppHelpers.dispatchResume(CoroutineUtilsKt.intercepted(this.delegate), ListUtilsKt.unwrapResult(obj), null);
    }

    @Override
    public void afterResume(Object obj) {
        this.delegate.resumeWith(ListUtilsKt.unwrapResult(obj));
    }
}

/*
 * Holds the suspended state of SaveAppTokenUseCase.invoke: when resumed, invokeSuspend stores the
 * result, sets only the sign bit of label, and calls owner.invoke again with this same
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation4 extends ContinuationImpl {
    public int label;
    public AppToken token;
    public Object result;
    public SaveAppTokenUseCase useCase;
    public final SaveAppTokenUseCase owner;

    public SuspendContinuation4(SaveAppTokenUseCase saveAppTokenUseCase, Continuation continuation) {
        super(continuation);
        this.owner = saveAppTokenUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(this);
    }
}

/*
 * Continuation frame for clearBackgroundCache. On resume it stores the result, sets the sign bit
 * of label to mark that this frame is resuming, and re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation2 extends ContinuationImpl {

    public StateHolder fun;
    public Object result;
    public int label;
    public final StateHolder owner;

    public SuspendContinuation2(StateHolder stateHolder, Continuation continuation) {
        super(continuation);
        this.owner = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearBackgroundCache(this);
    }
}

/*
 * Continuation that, when resumed, stores the result and sets the top bit of label. It then calls
 * flow.emit again with a null value and itself, returning whatever emit returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class EmitContinuation2 extends ContinuationImpl {

    public Object result;
    public int label;
    public final FlowCollectorWrapper flow;

    public EmitContinuation2(FlowCollectorWrapper flowCollectorWrapper, Continuation continuation) {
        super(continuation);
        this.flow = flowCollectorWrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

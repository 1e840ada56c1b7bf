/*
 * Holds the suspended state of FlowCollectorWrapper.emit; when resumed, it stores the result and
 * calls emit again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollectorWrapper flow;

    public FlowEmitContinuation2(FlowCollectorWrapper flowCollectorWrapper, Continuation continuation) {
        super(continuation);
        this.flow = flowCollectorWrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumed call, while the lower bits keep the state.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

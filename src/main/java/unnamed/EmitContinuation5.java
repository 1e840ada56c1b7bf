/*
 * Resumes a suspended MappingFlowCollector.emit. invokeSuspend stores the resumed value, sets the
 * sign bit of labelState to mark a resumption, and calls emit again with this continuation.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class EmitContinuation5 extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final MappingFlowCollector flow;

    public EmitContinuation5(MappingFlowCollector mappingFlowCollector, SuspendContinuation continuation) {
        super(continuation);
        this.flow = mappingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

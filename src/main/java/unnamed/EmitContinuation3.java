/*
 * Continuation that resumes EmittingCollector.emit. It saves the result and sets label's sign bit,
 * then calls emit again with a null value and itself, so the collector's state machine picks up
 * where it suspended.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class EmitContinuation3 extends ContinuationImpl {
    public Object result;
    public final EmittingCollector flow;
    public int label;

    public EmitContinuation3(EmittingCollector flow, CoroutineContinuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

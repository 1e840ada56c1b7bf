/*
 * Holds the locals and resume label of StepRunner.runStep across suspensions, along with the
 * owning runner. Resuming re-enters runStep with this frame.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class StepContinuation extends ContinuationImpl {
    public StepRunner flow;
    public StepInput input;
    public StepNode parent;
    public JobState state;
    public Object resultValue;
    public int label;
    public final StepRunner owner;

    public StepContinuation(StepRunner runner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = runner;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Setting the sign bit flags the call as a resume and keeps the lower bits that record the
        // resume point.
        this.label |= Integer.MIN_VALUE;
        return StepRunner.runStep(this.owner, null, this);
    }
}

/*
 * Continuation for CloseUtils.runWorkflow that holds the workflow saved across a suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class WorkflowContinuation extends ContinuationImpl {
    public MessageDao workflow;
    public Object result;
    public int labelBits;

    public WorkflowContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so runWorkflow continues from this object's label
        // instead of starting over.
        this.labelBits |= Integer.MIN_VALUE;
        return CloseUtils.runWorkflow(null, this);
    }
}

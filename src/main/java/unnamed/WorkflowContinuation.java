package unnamed;

public final class WorkflowContinuation extends ContinuationBase {
    public MessageDao workflow;
    public Object result;
    public int labelBits;

    public WorkflowContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resumed call in the top bit of labelBits, then re-enters runWorkflow with this
        // continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return CloseUtils.runWorkflow(null, this);
    }
}

/*
 * Resumption frame for ObjectUtils.collectFlow, holding its state between suspensions.
 */
package unnamed;

public final class SuspendContinuation5 extends ContinuationBase {
    public SerializableHolder flow;
    public FlowCollector2 collector;
    public Object result;
    public int label;

    public SuspendContinuation5(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping its low bits, before re-entering collectFlow with
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return ObjectUtils.collectFlow(null, this);
    }
}

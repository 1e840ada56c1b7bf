/*
 * A Flow that forwards collect straight to an upstream source and takes part in buffer fusion
 * through FlowHolder.
 */
package unnamed;

public final class FlowDelegate implements Flow, FlowHolder {
    public final FlowSourceBase upstream;

    public FlowDelegate(FlowSourceBase flowSourceBase) {
        this.upstream = flowSourceBase;
    }

    @Override // unnamed.FlowHolder
    public final Flow buffer(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // Capacity 0 or -3 with SUSPEND overflow needs no extra buffer, so this same flow is
        // returned. Any other capacity or overflow policy wraps it in a BufferedFlow.
        if ((i != 0 && i != -3) || bufferOverflow != BufferOverflow.SUSPEND) {
            return new BufferedFlow(this, coroutineContext, i, bufferOverflow);
        }
        return this;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return this.upstream.collect(flowCollector, continuation);
    }
}

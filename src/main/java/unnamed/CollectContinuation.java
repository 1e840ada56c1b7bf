/*
 * Continuation for a suspending collect on a source flow: it keeps the flow, the saved collector
 * state, the last result and a state label, and resumes by calling collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CollectContinuation extends ContinuationImpl {

    public SourceFlow sourceFlow;
    public ValueCollector collectorState;
    public CollectorScope collectorScope;

    public final SourceFlow flow;

    public CollectContinuation(SourceFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // Setting the sign bit marks this as a resumed call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;

        return flow.collect(null, this);
    }
}

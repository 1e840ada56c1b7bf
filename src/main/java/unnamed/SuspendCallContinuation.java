/*
 * Continuation for SuspendHost.runSuspend. It keeps the locals saved across a suspension, and when
 * resumed it stores the result and calls runSuspend again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendCallContinuation extends ContinuationImpl {
    public SuspendHost savedOwner;
    public long savedTimestamp;
    public boolean savedFlag;
    public Object result;
    public int labelBits;
    public final SuspendHost owner;

    public SuspendCallContinuation(SuspendHost suspendHost, Continuation continuation) {
        super(continuation);
        this.owner = suspendHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so runSuspend continues from the
        // saved label instead of starting over.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.runSuspend(null, this);
    }
}

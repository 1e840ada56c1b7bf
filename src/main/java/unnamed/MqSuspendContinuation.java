/*
 * Continuation state for TokenStore's suspending refresh. On resume it stores the result, sets the
 * sign bit of label to mark the call as a resumption rather than a new call, and calls refresh
 * again with itself. refresh then uses label to decide where to continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class MqSuspendContinuation extends ContinuationImpl {
    public TokenStore source;
    public final TokenStore owner;
    public Object result;
    public int label;

    public MqSuspendContinuation(TokenStore tokenStore, Continuation continuation) {
        super(continuation);
        this.owner = tokenStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}

/*
 * Continuation state for UserSessionStore's suspending sendFeedback. On resume it stores the
 * result, sets the sign bit of label to mark a resumption, and calls sendFeedback again with null
 * as the first argument and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class TpSuspendContinuation extends ContinuationImpl {
    public final UserSessionStore owner;
    public Object result;
    public int label;

    public TpSuspendContinuation(UserSessionStore userSessionStore, Continuation continuation) {
        super(continuation);
        this.owner = userSessionStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendFeedback(null, this);
    }
}

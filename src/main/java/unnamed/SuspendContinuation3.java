/*
 * Suspension state for enqueueLike. On resumption it stores the incoming result, marks labelState
 * and calls enqueueLike again with itself, so the suspended call continues from its saved fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation3 extends ContinuationImpl {
    public EnqueueLikeUseCase owner;
    public Object result;
    public final EnqueueLikeUseCase owner2;
    public long position;
    public boolean started;
    public int labelState;

    public SuspendContinuation3(EnqueueLikeUseCase owner, Continuation continuation) {
        super(continuation);
        this.owner2 = owner;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object value) {
        result = value;
        // Setting the top bit tells enqueueLike that this continuation is being resumed rather
        // than created for a new call.
        labelState |= Integer.MIN_VALUE;
        return owner2.enqueueLike(null, this);
    }
}

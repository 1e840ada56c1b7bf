/*
 * Coroutine body that runs a plain block once and finishes in the same step. Each start goes
 * through create, which builds a fresh instance. invokeSuspend then runs the block and returns
 * Unit without ever suspending.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body for launchWhenResumed: runs the block once, with no suspension point.
 */
public final class ResumedSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 block;

    public ResumedSuspendLambda(Function0 block, Continuation<? super ResumedSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.block = block;
    }

    /**
     * A new instance per start keeps each coroutine's state machine separate, while the same block
     * is shared.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResumedSuspendLambda(block, (Continuation) continuation);
    }

    /**
     * throwOnFailure rethrows if the coroutine was resumed with a failure, so the block is skipped
     * in that case.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        block.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Starts a fresh instance and drives its first step directly, with Unit as the resume value.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ResumedSuspendLambda) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

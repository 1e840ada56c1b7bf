/*
 * A two-step resumable state machine. The first resume runs the stored block with the receiver and
 * this continuation as arguments. The second resume returns the resumed result unchanged, and any
 * further resume throws.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
@SuppressWarnings({"unchecked", "SpellCheckingInspection", "ConstantConditions"})
public final class ScopedSuspendLambda extends z91 {
    public final Function2 block;
    public final Object receiver;
    public int label;

    public ScopedSuspendLambda(Object thisRef, Continuation continuation, Function2 block) {
        super(continuation);
        this.block = block;
        this.receiver = thisRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // label is advanced before each step runs, so a resume that arrives after the block
        // suspends lands in case 1. The incoming result is passed to throwOnFailure before it is
        // used.
        switch (this.label) {
            case 0:
                this.label = 1;
                CoroutineUtils.throwOnFailure(result);
                return this.block.invoke(this.receiver, this);
            case 1:
                this.label = 2;
                CoroutineUtils.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed".toString());
        }
    }
}

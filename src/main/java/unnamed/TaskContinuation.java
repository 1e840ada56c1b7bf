/*
 * Continuation for LikeRepository.refreshHistory. On resume it saves the result, flags label with
 * its sign bit, and calls refreshHistory again with the fixed arguments 0, false, false and
 * itself.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class TaskContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LikeRepository source;

    public TaskContinuation(LikeRepository source, CoroutineContinuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.refreshHistory(0L, false, false, this);
    }
}

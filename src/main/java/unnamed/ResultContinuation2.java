/*
 * Continuation for ResultRepository.loadResult. On resume it stores the result, sets the top bit
 * of label and calls loadResult again with null, 0, 0L and itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation2 extends ContinuationImpl {

    public Object result;
    public int label;
    public final ResultRepository owner;

    public ResultContinuation2(ResultRepository resultRepository, Continuation continuation) {
        super(continuation);
        this.owner = resultRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object loadResult = this.owner.loadResult(null, 0, 0L, this);
        // The suspension marker passes through unchanged; any other value is wrapped in a
        // ValueHolder.
        if (loadResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loadResult;
        }
        return new ValueHolder(loadResult);
    }
}

/*
 * Holds the suspended state of ObjectUtils.runWorker between resumptions, including the worker,
 * the last result and the label.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CoroutineContinuation extends ContinuationImpl {

    public AvatarDaoWrapper worker;

    public Object result;

    public int label;

    public CoroutineContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label before re-entering runWorker with a null first argument
        // flags this call as a resume of the stored state.
        this.label |= (int) 0x80000000;
        return ObjectUtils.runWorker(null, this);
    }
}

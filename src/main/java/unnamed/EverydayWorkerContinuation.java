/*
 * Continuation state for the suspending doWork of UserWidgetsEverydayWorker. It stores the value
 * it is resumed with and a label.
 */
package unnamed;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.dornenex.yanju.app.beautification.widgets.UserWidgetsEverydayWorker;

public final class EverydayWorkerContinuation extends ContinuationImpl {

    public final UserWidgetsEverydayWorker worker;

    public Object result;

    public int label;

    public EverydayWorkerContinuation(UserWidgetsEverydayWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before doWork is re-entered with this same object, which
        // marks that call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}

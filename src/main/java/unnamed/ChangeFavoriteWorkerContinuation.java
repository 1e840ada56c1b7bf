/*
 * Coroutine continuation for the worker's suspending doWork. On resume it stores the result and
 * sets the sign bit of label, so doWork can tell it is resuming rather than starting, then
 * re-enters doWork with itself.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.dornenex.yanju.data.worker.HomeDiscoverChangeFavoriteWorker;

public final class ChangeFavoriteWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HomeDiscoverChangeFavoriteWorker worker;

    public ChangeFavoriteWorkerContinuation(HomeDiscoverChangeFavoriteWorker worker, CoroutineContinuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}

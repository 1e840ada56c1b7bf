/*
 * Holds the locals and resume label of CloseUtils.collectItems across suspension points, and
 * resuming re-enters collectItems with this frame.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import java.util.List;

public final class FlowCollectContinuation extends ContinuationImpl {
    public DatabaseDaos source;
    public List items;
    public Iterator iterator;
    public Object result;
    public int label;

    public FlowCollectContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells collectItems this call is a resume, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return CloseUtils.collectItems(null, null, this);
    }
}

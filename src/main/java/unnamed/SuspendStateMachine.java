/*
 * Continuation for the suspend call in ObjectUtils.processItems: on resume it records the result,
 * marks itself as resumed and calls processItems again with itself as the continuation.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import java.util.List;

public final class SuspendStateMachine extends ContinuationImpl {
    public long lastTime;
    public int label;
    public Iterator iterator;
    public List items;
    public DaoHolder flow;
    public Object result;

    public SuspendStateMachine(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entering processItems, which receives this object and so can read the
        // resumed value from it.
        this.result = result;
        // sign bit marks this continuation as being resumed
        label |= 0x80000000;
        return ObjectUtils.processItems(null, 0L, null, this);
    }
}

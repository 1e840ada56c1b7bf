/*
 * Keeps the list, iterator, offset and source used by ObjectUtils.processItems while that call is
 * suspended, so they are available again when it resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import java.util.List;

public final class ItemPagingContinuation  extends ContinuationImpl {

    public List items;

    public Iterator iterator;

    public long offset;

    public AvatarDaoProvider source;

    public Object result;

    public int label;

    public ItemPagingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= (int) 0x80000000;
        // processItems is called with null, 0 and null plus this object, whose flagged label marks
        // the call as a resume.
        return ObjectUtils.processItems(null, 0L, null, this);
    }
}

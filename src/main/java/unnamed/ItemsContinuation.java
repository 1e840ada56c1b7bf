/*
 * Carries the suspended state of CloseUtils.collectItems across suspensions: the owner, the item
 * list, its iterator, the result and a label. It resumes by calling collectItems again with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import java.util.List;

public final class ItemsContinuation extends ContinuationImpl {
  public ItemsContinuation(Continuation continuation) {
    super(continuation);
  }

  public int label;
  public Object result;
  public AvatarDaoProvider owner;
  public List items;
  public Iterator iterator;

  @Override
  public final Object invokeSuspend(Object o) {
    result = o;
    label |= 0x80000000;
    return CloseUtils.collectItems(null, null, this);
  }
}

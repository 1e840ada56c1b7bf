/*
 * Continuation frame for SessionResetter.clearSession. On resume it stores the result, sets the
 * top bit of label and calls clearSession again with itself, so that method can continue from the
 * point where it suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendState extends ContinuationImpl {
   public SessionResetter owner;
   public Object result;
   public int label;
   public final SessionResetter target;

   public SuspendState(SessionResetter target, Continuation continuation) {
      super(continuation);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit marks this as a resumed call; for example, label 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return this.target.clearSession(this);
   }
}

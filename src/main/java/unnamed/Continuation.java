/*
 * Callback contract with a context and a single resume entry point that takes an untyped result.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> {
   CoroutineContext getContext();

   void resumeWith(Object result);
}

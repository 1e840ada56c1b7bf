/*
 * Wraps a Function0 as a Kotlin lambda whose result depends on index. With index 0, invoke calls
 * the wrapped function and returns Unit. Any other index, including a negative one, goes through
 * invokeOwner, which calls the function and casts its result to ViewModelStoreOwner. Every case
 * from 1 upward and the default do the same thing, so index only decides between these two
 * behaviors.
 */
package unnamed;


import kotlin.Unit;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class StoreOwnerLambda extends kotlin.jvm.internal.Lambda implements Function0 {
  public StoreOwnerLambda(int i, Function0 function) {
    // super(0) gives the lambda an arity of zero, matching Function0.
    super(0);
    this.index = i;
    this.function = function;
  }

  /**
   * Fixed at construction; invoke reads it on every call to choose between returning Unit and
   * returning the owner.
   */
  public final int index;
  public final Function0 function;

  /**
   * A result of any other type throws ClassCastException here; a null result is returned as null.
   */
  public final ViewModelStoreOwner invokeOwner() {
    switch (index) {
      case 1: return (ViewModelStoreOwner) function.invoke();
      case 2: return (ViewModelStoreOwner) function.invoke();
      case 3: return (ViewModelStoreOwner) function.invoke();
      case 4: return (ViewModelStoreOwner) function.invoke();
      case 5: return (ViewModelStoreOwner) function.invoke();
      case 6: return (ViewModelStoreOwner) function.invoke();
      case 7: return (ViewModelStoreOwner) function.invoke();
      case 8: return (ViewModelStoreOwner) function.invoke();
      case 9: return (ViewModelStoreOwner) function.invoke();
      case 10: return (ViewModelStoreOwner) function.invoke();
      case 11: return (ViewModelStoreOwner) function.invoke();
      case 12: return (ViewModelStoreOwner) function.invoke();
      case 13: return (ViewModelStoreOwner) function.invoke();
      case 14: return (ViewModelStoreOwner) function.invoke();
      case 15: return (ViewModelStoreOwner) function.invoke();
      case 16: return (ViewModelStoreOwner) function.invoke();
      case 17: return (ViewModelStoreOwner) function.invoke();
      case 18: return (ViewModelStoreOwner) function.invoke();
      case 19: return (ViewModelStoreOwner) function.invoke();
      case 20: return (ViewModelStoreOwner) function.invoke();
      case 21: return (ViewModelStoreOwner) function.invoke();
      case 22: return (ViewModelStoreOwner) function.invoke();
      case 23: return (ViewModelStoreOwner) function.invoke();
      case 24: return (ViewModelStoreOwner) function.invoke();
      case 25: return (ViewModelStoreOwner) function.invoke();
      case 26: return (ViewModelStoreOwner) function.invoke();
      case 27: return (ViewModelStoreOwner) function.invoke();
      case 28: return (ViewModelStoreOwner) function.invoke();
      default: return (ViewModelStoreOwner) function.invoke();
    }
  }

  @Override
  public final Object invoke() {
    switch (index) {
      case 0: {
        // The wrapped function's own return value is discarded, and Unit is returned instead.
        function.invoke();
        return Unit.INSTANCE;
      }
      case 1: return invokeOwner();
      case 2: return invokeOwner();
      case 3: return invokeOwner();
      case 4: return invokeOwner();
      case 5: return invokeOwner();
      case 6: return invokeOwner();
      case 7: return invokeOwner();
      case 8: return invokeOwner();
      case 9: return invokeOwner();
      case 10: return invokeOwner();
      case 11: return invokeOwner();
      case 12: return invokeOwner();
      case 13: return invokeOwner();
      case 14: return invokeOwner();
      case 15: return invokeOwner();
      case 16: return invokeOwner();
      case 17: return invokeOwner();
      case 18: return invokeOwner();
      case 19: return invokeOwner();
      case 20: return invokeOwner();
      case 21: return invokeOwner();
      case 22: return invokeOwner();
      case 23: return invokeOwner();
      case 24: return invokeOwner();
      case 25: return invokeOwner();
      case 26: return invokeOwner();
      case 27: return invokeOwner();
      case 28: return invokeOwner();
      default: return invokeOwner();
    }
  }
}

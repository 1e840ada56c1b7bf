/*
 * Holds a static Method and calls it with a class and an int argument; toString shows the class
 * name.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveInvoker extends ListUtilsKt {

  public final Method method;
  public final Class targetClass;
  public final int argument;

  public ReflectiveInvoker(Method method, Class targetClass, int argument) {
    this.method = method;
    this.targetClass = targetClass;
    this.argument = argument;
  }

  @Override
  public final Object invokeMethod() {
    try {
      // The null receiver means the method must be static; the int is boxed into the argument
      // array.
      return this.method.invoke(null, new Object[]{this.targetClass, Integer.valueOf(this.argument)});
    } catch (Throwable th) {
      // Failures, including the InvocationTargetException wrapping the method's own exception, are
      // rethrown unchanged.
      throw sneakyThrow(th);
    }
  }

  @Override
  public final String toString() {
    return this.targetClass.getName();
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

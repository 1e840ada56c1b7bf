/*
 * Keeps a reflective handle to Throwable.addSuppressed(Throwable), found once during class
 * initialisation by scanning Throwable's public methods. The field is null when no such
 * one-argument method exists, so callers must check it before invoking.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SuppressedMethods {
  public static final Method addSuppressedMethod;

  static {
    Method match = null;
    for (Method m : Throwable.class.getMethods()) {
      boolean matches;
      if (ObjectUtils.areEqual(m.getName(), "addSuppressed")) {
        Class[] parameterTypes = m.getParameterTypes();
        Object firstParameter = null;
        // Overloads with any other number of parameters leave firstParameter null, so only the
        // single-Throwable form can match.
        if (parameterTypes.length == 1) {
          firstParameter = parameterTypes[0];
        }

        matches = ObjectUtils.areEqual(firstParameter, Throwable.class);
      } else {
        matches = false;
      }
      if (matches) {
        match = m;
        // The first match is kept and the scan stops.
        break;
      }
    }
    addSuppressedMethod = match;
    // getSuppressed is looked up as well, but the result is not kept.
    boolean foundGetSuppressed = false;
    Method[] methods = Throwable.class.getMethods();
    for (Method m : methods) {
      if (ObjectUtils.areEqual(m.getName(), "getSuppressed")) {
        foundGetSuppressed = true;
        break;
      }
    }
  }
}

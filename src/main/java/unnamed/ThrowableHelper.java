/*
 * createLogger returns a new ThreadLocalRandomProvider on each call. addSuppressed calls the
 * reflectively found addSuppressed method when SuppressedMethods has one and otherwise does
 * nothing. Any throwable from that call, including the reflection wrapper, is rethrown unchecked.
 */
package unnamed;

import java.lang.reflect.Method;

public class ThrowableHelper {
    public Spec createLogger() {
        return new ThreadLocalRandomProvider();
    }

    public void addSuppressed(final Throwable t, final Throwable t2) {
        try {
            final Method addSuppressedMethod = SuppressedMethods.addSuppressedMethod;
            if (addSuppressedMethod != null) {
                addSuppressedMethod.invoke(t, t2);
            }
        } catch (Throwable t3) {
            throw rethrow(t3);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

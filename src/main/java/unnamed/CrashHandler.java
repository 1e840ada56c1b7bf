package unnamed;

import android.util.Log;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

/**
 * Process-wide crash hook: writes the uncaught exception to the app log at once, then hands it to
 * the handler that was the default before (the platform's, which ends the process).
 */
public final class CrashHandler {

    /** Called with the exception before it is passed on, when set. */
    public static Function1 listener;

    /** The default handler as it was before this one was installed. */
    public static Thread.UncaughtExceptionHandler defaultHandler;

    public static final Lazy handler = LazyKt.lazy(() -> (Thread.UncaughtExceptionHandler) (thread, error) -> {
        Function1 current = listener;
        if (current != null) {
            current.invoke(error);
        }
        Analytics.v("Uncaught exception in " + thread.getName() + "\n" + Log.getStackTraceString(error));
        Thread.UncaughtExceptionHandler previous = defaultHandler;
        // Installed a second time (a new Application in the same process), the stored default is
        // this handler itself: passing the error on would loop.
        if (previous != null && previous != CrashHandler.handler.getValue()) {
            previous.uncaughtException(thread, error);
        }
    });

    private CrashHandler() {
    }
}

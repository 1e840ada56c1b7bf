package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The hook that writes a log line at once; FileLogger installs it.
 */
public final class LogHooks {
    public static Function1 logHandler;

    private LogHooks() {
    }
}

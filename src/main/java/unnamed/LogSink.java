package unnamed;

import java.util.logging.Level;

/**
 * Receives log lines, with or without a throwable.
 */
public interface LogSink {
    void log(Level level, String message);

    void log(Level level, String message, Throwable throwable);
}

package unnamed;

import java.io.IOException;

/**
 * Malformed or unexpected JSON met by a ValueParser.
 */
public class ReaderException extends IOException {
    public ReaderException(String message) {
        super(message);
    }

    public ReaderException(String message, Throwable cause) {
        super(message, cause);
    }
}

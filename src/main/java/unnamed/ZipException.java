package unnamed;

import java.io.IOException;

/**
 * A zip archive that cannot be read: missing, damaged, or locked with a wrong password. type tells
 * the cases apart where a caller needs to (0: wrong password; -1: unspecified).
 */
public class ZipException extends IOException {
    public final int type;

    public ZipException(String message) {
        this(message, -1);
    }

    public ZipException(String message, int type) {
        super(message);
        this.type = type;
    }

    public ZipException(String message, Throwable cause) {
        super(message, cause);
        this.type = -1;
    }
}

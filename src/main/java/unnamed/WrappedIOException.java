/*
 * Unchecked wrapper for an IOException. The first exception is fixed as both the cause and
 * firstException; lastException starts equal to it and can be replaced.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIOException extends RuntimeException {
    public final IOException firstException;
    public IOException lastException;

    public WrappedIOException(IOException ioException) {
        super((Throwable)ioException);
        this.firstException = ioException;
        this.lastException = ioException;
    }
}

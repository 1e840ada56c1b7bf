/*
 * Runs a frame-reading loop as a Kotlin Function0 and closes its connection whatever way the loop
 * ends. The error codes passed to close tell the connection whether reading ended normally or on
 * an I/O failure.
 */
package unnamed;


import kotlin.Unit;
import java.io.IOException;

import kotlin.jvm.functions.Function0;

public final class FrameReaderTask implements Function0 {
    public final Player connection;
    public final FrameReader reader;

    public FrameReaderTask(Player player, FrameReader frameReader) {
        this.connection = player;
        this.reader = frameReader;
    }

    /**
     * Reads frames until the reader is exhausted, then closes the connection with the
     * error codes matching how reading ended.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Player connection = this.connection;
        FrameReader reader = this.reader;
        // INTERNAL_ERROR stays in place only if something other than an IOException escapes the
        // loop; finally still closes with it, then that exception propagates.
        ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
        ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
        IOException errorException = null;
        try {
            reader.start(this);
            while (reader.nextFrame(false, this)) {
            }
            // Reached when nextFrame returns false: the connection ends cleanly, while streams
            // still open are cancelled.
            connectionErrorCode = ErrorCode.NO_ERROR;
            streamErrorCode = ErrorCode.CANCEL;
        } catch (IOException e) {
            errorException = e;
            connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
            streamErrorCode = ErrorCode.PROTOCOL_ERROR;
        } finally {
            // This runs on every exit path, so the connection is closed before the reader and
            // errorException is non-null only on the IOException path.
            connection.close(connectionErrorCode, streamErrorCode, errorException);
            StreamUtils.closeQuietly(reader);
        }
        return Unit.INSTANCE;
    }
}

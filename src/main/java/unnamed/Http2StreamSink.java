/*
 * okio Sink for the outbound half of an HTTP/2 stream. write adds bytes to sendBuffer and sends
 * full 16 KiB chunks right away through emitFrame. emitFrame waits under the stream's monitor
 * until the flow-control window has room, reserves bytes against it, and then hands them to the
 * connection. flush drains the buffer and flushes the connection writer after each chunk. close
 * drains with the end-of-stream flag, or sends an empty final frame, then marks itself closed,
 * flushes and calls the stream's cleanup.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class Http2StreamSink
implements Sink {
    /**
     * Read and written under the stream's monitor; it makes a second close return at once.
     */
    public boolean closed;
    public final Http2Stream stream;
    public final boolean finished;
    public final Buffer sendBuffer;

    public Http2StreamSink(Http2Stream http2Stream, boolean bl) {
        this.stream = http2Stream;
        this.finished = bl;
        this.sendBuffer = new Buffer();
    }

    /** Sends as much of the buffered data as the stream's write window allows. */
    public final void emitFrame(boolean bl) {
        Http2Stream stream = this.stream;
        long l;
        boolean outFinished;
        synchronized (stream) {
            stream.writeTimeout.enter();
            try {
                // Blocks inside the stream's write timeout while the window is used up. It stops
                // waiting once the sink is finished or closed, or the stream carries an error
                // code.
                while (stream.bytesWritten >= stream.writeWindowSize && !this.finished && !this.closed) {
                    ErrorCode errorCode;
                    synchronized (stream) {
                        errorCode = stream.errorCode;
                    }
                    if (errorCode != null) break;
                    stream.waitForIo();
                }
            }
            finally {
                stream.writeTimeout.exitAndThrowIfTimedOut();
            }
            stream.checkOutNotClosed();
            // Sends the smaller of the remaining window and the buffered bytes. For example,
            // window 65535, 60000 already written and 16384 buffered sends 5535 and leaves the
            // rest buffered. The end-of-stream flag is set only when the caller asked for it and
            // the whole buffer fits.
            l = Math.min(stream.writeWindowSize - stream.bytesWritten, this.sendBuffer.size());
            stream.bytesWritten += l;
            outFinished = bl && l == this.sendBuffer.size();
        }
        // The data write happens after leaving the stream's monitor, under its own write timeout.
        this.stream.writeTimeout.enter();
        try {
            Http2Stream http2Stream = this.stream;
            http2Stream.connection.writeData(http2Stream.id, outFinished, this.sendBuffer, l);
        }
        finally {
            this.stream.writeTimeout.exitAndThrowIfTimedOut();
        }
    }

    @Override
    public final void close() {
        try {
            Http2Stream http2Stream = this.stream;
            byte[] byArray = StreamUtils.EMPTY;
            boolean noErrorCode;
            synchronized (http2Stream) {
                if (this.closed) {
                    return;
                }
                synchronized (http2Stream) {
                    noErrorCode = http2Stream.errorCode == null;
                }
            }
            // If the sink is not finished, close must signal the end of the stream. Buffered data
            // is drained with the flag on its last frame; an empty buffer with no error code gets
            // an empty data frame carrying the flag instead.
            if (!this.stream.sink.finished) {
                if (this.sendBuffer.size() > 0L) {
                    while (this.sendBuffer.size() > 0L) {
                        // Loops because each call may send only part of the buffer under flow
                        // control. The call that takes the rest also carries the end flag.
                        this.emitFrame(true);
                    }
                } else if (noErrorCode) {
                    Http2Stream stream = this.stream;
                    stream.connection.writeData(stream.id, true, null, 0L);
                }
            }
            synchronized (this.stream) {
                this.closed = true;
            }
            // Flushes the shared connection writer so the final frames are sent. A writer that is
            // already closed raises IOException("closed").
            Http2Writer writer = this.stream.connection.writer;
            synchronized (writer) {
                if (writer.closed) {
                    throw new IOException("closed");
                }
                writer.sink.flush();
            }
            this.stream.cleanup();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() {
        try {
            Http2Stream http2Stream = this.stream;
            byte[] byArray = StreamUtils.EMPTY;
            synchronized (http2Stream) {
                http2Stream.checkOutNotClosed();
            }
            // Each pass sends what the window allows and then flushes the writer, until nothing is
            // buffered.
            while (this.sendBuffer.size() > 0L) {
                this.emitFrame(false);
                Http2Writer writer = this.stream.connection.writer;
                synchronized (writer) {
                    if (writer.closed) {
                        throw new IOException("closed");
                    }
                    writer.sink.flush();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.stream.writeTimeout;
    }

    @Override
    public final void write(Buffer buffer, long l) {
        byte[] byArray = StreamUtils.EMPTY;
        Buffer sendBuffer = this.sendBuffer;
        // Anything under 16 KiB stays in sendBuffer until a later write, flush or close.
        sendBuffer.write(buffer, l);
        // emit full 16 KiB frames as data accumulates
        while (sendBuffer.size() >= 16384L) {
            this.emitFrame(false);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this throws the original Throwable unchanged. The declared
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

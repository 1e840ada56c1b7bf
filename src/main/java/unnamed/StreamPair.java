/*
 * Bundles an okio source and sink for one exchange; streamSource and streamSink are set to the
 * same objects as source and sink. Closing does not close either stream directly but reports the
 * body as complete to the ExchangeHandle.
 */
package unnamed;

import java.io.Closeable;

import okio.BufferedSink;
import okio.BufferedSource;

public final class StreamPair implements Closeable {
    public final BufferedSource source;
    public final BufferedSink sink;
    public final ExchangeHandle connection;
    public final BufferedSource streamSource;
    public final BufferedSink streamSink;

    @Override
    public final void close() {
        this.connection.bodyComplete(-1L, true, true, null);
    }

    public StreamPair(BufferedSource source, BufferedSink sink, ExchangeHandle connection) {
        this.source = source;
        this.sink = sink;
        this.connection = connection;
        this.streamSource = source;
        this.streamSink = sink;
    }
}

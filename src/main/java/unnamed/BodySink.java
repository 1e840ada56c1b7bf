/*
 * Pairs a writable okio Sink for a body with an abort hook that gives up on that body.
 */
package unnamed;

import okio.Sink;

public interface BodySink {
    void abort();

    Sink body();
}

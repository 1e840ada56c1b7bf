/*
 * Pairs an integer code and an okio ByteString payload with a timeout fixed at 60000 milliseconds
 * (one minute) for every instance.
 */
package unnamed;

import okio.ByteString;

public final class TimedPayload {

    public final int code;

    public final ByteString payload;

    public final long timeoutMillis;

    public TimedPayload(int code, ByteString payload) {
        this.code = code;
        this.payload = payload;
        this.timeoutMillis = 60000L;
    }
}

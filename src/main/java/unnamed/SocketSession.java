/*
 * Mutable holder for one socket connection, with its host, okio source and sink, frame protocol
 * and an int state; the protocol starts as BaseFrameHandler.DEFAULT.
 */
package unnamed;

import java.net.Socket;

import okio.BufferedSink;
import okio.BufferedSource;

public final class SocketSession {

    public final TaskDispatcher dispatcher;
    public Socket socket;
    public String host;
    public BufferedSource source;
    public BufferedSink sink;
    public BaseFrameHandler protocol;
    public int state;

    public SocketSession(TaskDispatcher dispatcher) {
        super();
        this.dispatcher = dispatcher;
        this.protocol = BaseFrameHandler.DEFAULT;
    }
}

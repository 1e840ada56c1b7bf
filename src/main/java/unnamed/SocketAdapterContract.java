package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * Makes socket adapters for the sockets it recognises.
 */
public interface SocketAdapterContract {
    boolean matchesSocket(SSLSocket sslSocket);

    SslSocketAdapter create(SSLSocket sslSocket);
}

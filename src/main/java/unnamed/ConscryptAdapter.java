/*
 * Implements SslSocketAdapter by forwarding each call unchanged to one OkHttp
 * ConscryptSocketAdapter, which this object creates and keeps; it adds no logic of its own.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.android.ConscryptSocketAdapter;

/**
 * The TLS socket adapter for Conscrypt sockets that SharedAdapter.create hands out: OkHttp's
 * Conscrypt adapter (ALPN and session tickets through Conscrypt's public API).
 */
public final class ConscryptAdapter implements SslSocketAdapter {
    private final ConscryptSocketAdapter delegate = new ConscryptSocketAdapter();

    @Override
    public boolean isSupported() {
        return delegate.isSupported();
    }

    @Override
    public X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
        return delegate.trustManager(sslSocketFactory);
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        return delegate.matchesSocket(sslSocket);
    }

    @Override
    public boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory) {
        return delegate.matchesSocketFactory(sslSocketFactory);
    }

    /**
     * Sets up TLS extensions such as ALPN for the hostname and protocols; it belongs before the
     * handshake, so getSelectedProtocol can later report what was negotiated.
     */
    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        delegate.configureTlsExtensions(sslSocket, hostname, protocols);
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        // The protocol ALPN agreed on, read after the handshake; OkHttp's adapter gives null when
        // none was negotiated.
        return delegate.getSelectedProtocol(sslSocket);
    }
}

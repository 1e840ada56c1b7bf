package unnamed;

import okhttp3.Handshake;

/**
 * A TLS connection's negotiated handshake; ProviderFunction (types above 17) copies its peer
 * certificates as X509Certificates.
 */
public final class TlsConnection {
    public final Handshake handshake;

    public TlsConnection(Handshake handshake) {
        this.handshake = handshake;
    }
}

/*
 * Connects OkHttp's TLS setup to Android's SSLSockets API. Before the handshake, a matched socket
 * gets session tickets turned on and the ALPN protocol names set. After the handshake, the
 * negotiated protocol is read back. It matches no socket factory and supplies no trust manager.
 */
package unnamed

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import java.io.IOException
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter

class AndroidPlatformSocketAdapter : SocketAdapter {
    /**
     * Support depends on the shared VersionCheck built in the companion below.
     */
    override fun isSupported(): Boolean = companion.isPlatformSupported()

    @Suppress("BooleanMethodIsAlwaysInverted")
    override fun matchesSocket(sslSocket: SSLSocket): Boolean =
        SSLSockets.isSupportedSocket(
            sslSocket
        )

    @SuppressLint("NewApi")
    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)
            sslSocket.sslParameters = sslSocket.sslParameters.apply {
                applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            }
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from configuring the socket is rethrown as IOException,
            // so callers that handle I/O failures also catch it.
            throw IOException("Android internal error", e)
        }
    }

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        sslSocket.applicationProtocol?.takeIf { it != "" }

    override fun trustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? = null

    override fun matchesSocketFactory(sslSocketFactory: SSLSocketFactory): Boolean = false

    companion object {
        val companion: VersionCheck = VersionCheck(26, 0)
    }
}

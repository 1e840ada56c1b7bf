/*
 * Connects Android's X509TrustManagerExtensions to OkHttp's CertificateChainCleaner, so the
 * platform builds and checks the server chain for a host. Equality follows the identity of the
 * wrapped trust manager, so checkers over the same manager compare equal and hash alike.
 */
package unnamed

import android.net.http.X509TrustManagerExtensions

import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner

internal class ServerTrustChecker(
    private val trustManager: X509TrustManager,
    private val extensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {
    @Suppress("UNCHECKED_CAST")
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        try {
            // The platform checks the chain as an RSA server for this hostname and returns the
            // verified chain.
            return extensions.checkServerTrusted((chain as List<X509Certificate>).toTypedArray(), "RSA", hostname)
        } catch (e: CertificateException) {
            // Failures surface as SSLPeerUnverifiedException, with the original error kept as its
            // cause.
            val t = SSLPeerUnverifiedException(e.message)
            t.initCause(e)
            throw t
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is ServerTrustChecker && other.trustManager === trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }
}

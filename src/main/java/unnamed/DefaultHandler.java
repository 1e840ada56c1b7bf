package unnamed;

import javax.net.ssl.HostnameVerifier;

/**
 * The hostname check of the shared default instances in SharedAdapter (HOST_VERIFIER): it
 * delegates to the platform's default HostnameVerifier.
 */
public interface DefaultHandler extends HostnameVerifier {
}

package unnamed;

import okhttp3.internal.platform.ConscryptPlatform;

/**
 * Whether the Conscrypt TLS provider is on the class path and recent enough for OkHttp.
 */
public final class ConscryptSupport {
    public static final ConscryptSupport INSTANCE = new ConscryptSupport();

    private ConscryptSupport() {
    }

    public boolean isSupported() {
        return ConscryptPlatform.Companion.isSupported();
    }
}

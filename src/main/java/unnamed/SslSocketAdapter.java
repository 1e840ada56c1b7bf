package unnamed;

import okhttp3.internal.platform.android.SocketAdapter;

/**
 * OkHttp's TLS socket adapter (okhttp3.internal.platform.android.SocketAdapter) under the name the
 * socket-adapter factory (SocketAdapterContract, SharedAdapter.create) returns it.
 */
public interface SslSocketAdapter extends SocketAdapter {
}

/*
 * Loader factory whose instances all share one OkHttpClient. The client is created on first
 * construction through double-checked locking on a volatile static field. Each build call wraps
 * that client in a new OkHttpUrlLoader. teardown does nothing, so the shared client stays alive.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class OkHttpUrlLoaderFactory implements LoaderFactory {
    public static volatile OkHttpClient client;
    public final Call.Factory callFactory;

    public OkHttpUrlLoaderFactory() {
        if (OkHttpUrlLoaderFactory.client == null) {
            synchronized (OkHttpUrlLoaderFactory.class) {
                if (OkHttpUrlLoaderFactory.client == null) {
                    OkHttpUrlLoaderFactory.client = new OkHttpClient();
                }
            }
        }
        this.callFactory = OkHttpUrlLoaderFactory.client;
    }

    @Override
    public ResourceDecoder build(DecoderRegistry registry) {
        return new OkHttpUrlLoader(callFactory);
    }

    @Override
    public void teardown() {
    }
}

/*
 * Recognises file URIs that point into the app's asset folder and turns each into a load request.
 * matches checks the scheme and the first path segment, and decode strips the asset prefix, pairs
 * the relative path with a UriKey built from the whole Uri, and picks one of two AssetFetcher
 * modes from the config's variant.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;

public final class AssetUriLoader implements ResourceDecoder2 {

    public final AssetSource config;

    public final AssetManager assetManager;

    public AssetUriLoader(final AssetManager assetManager, final AssetSource config) {
        this.assetManager = assetManager;
        this.config = config;
    }

    @Override
    public final boolean matches(Object uri) {
        // The argument must be a Uri, or a ClassCastException is thrown. The isEmpty check runs
        // before get(0), so a Uri with no path segments returns false instead of throwing.
        Uri uri2 = (Uri) uri;
        return ContentResolver.SCHEME_FILE
                .equals(uri2.getScheme()) &&
                !uri2.
                        getPathSegments()
                        .
                        isEmpty() &&
                "android_asset"
                        .equals(
                                uri2.
                                        getPathSegments().
                                        get(0)
                        );
    }

    @Override
    public final ModelLoaderData decode(Object p0, int p1, int p2, Options p3) {
        Uri uri = (Uri) p0;
        String string = uri.toString()
                .substring("file:///android_asset/".length());
        UriKey key = new UriKey(uri);

        // config must be an AssetLoaderFactory. A variant of 0 selects fetcher mode 0, and every
        // other value selects mode 1.
        final int kind = ((AssetLoaderFactory) config).variant;
        final AssetManager assetManager = this.assetManager;
        AssetFetcher fetcher = null;
        switch (kind) {
            case 0:
                fetcher = new AssetFetcher(assetManager, string, 0);
                break;
            default:
                fetcher = new AssetFetcher(assetManager, string, 1);
                break;
        }
        return new ModelLoaderData(key, fetcher);
    }
}

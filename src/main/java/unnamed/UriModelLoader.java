/*
 * Model loader for content Uris. matches accepts only MediaStore Uris on API 29 and later. decode
 * pairs a Uri-based cache key with a UriDataFetcher that receives both inner loaders, the
 * requested size, the options and the target data class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class UriModelLoader implements ResourceDecoder2 {
    public final Context context;
    public final ResourceDecoder2 uriLoader;
    public final ResourceDecoder2 fileLoader;
    public final Class dataClass;

    @Override
    public final boolean matches(Object model) {
        // The model must be a Uri or this cast throws ClassCastException.
        Uri uri = (Uri) model;
        return Build.VERSION.SDK_INT >= 29
                && ObjectUtils.isMediaStoreUri(uri);
    }

    @Override
    public final ModelLoaderData decode(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        return new ModelLoaderData(
                new ModelKey(uri),
                new UriDataFetcher(context, uriLoader, fileLoader, uri, width, height, options, dataClass));
    }

    public UriModelLoader(Context context,
                          ResourceDecoder2 uriLoader,
                          ResourceDecoder2 fileLoader,
                          Class dataClass) {
        // Keeps the application context so that the loader does not hold on to an Activity.
        this.context = context.getApplicationContext();
        this.uriLoader = uriLoader;
        this.fileLoader = fileLoader;
        this.dataClass = dataClass;
    }
}

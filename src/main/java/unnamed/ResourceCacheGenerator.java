/*
 * Looks in the disk cache for an already transformed resource and, on a hit, starts fetching data
 * from the cached file. startNext walks every pair of source key and registered resource class,
 * building a cache key from size, signature, transformation and options. For a file found, it
 * tries that file's model loaders in order until one gives data with a load path. Progress lives
 * in the index fields, so a later startNext call continues where the previous one stopped.
 * Outcomes reach the callback through onDataReady and onLoadFailed.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ResourceCacheGenerator implements DataFetcherGenerator, Callback {
    public final FetcherReadyCallback callback;
    public File cacheFile;
    public final DecodeHelper helper;
    public List modelLoaders;
    public int modelLoaderIndex;
    public ResourceCacheKey originalKey;
    public volatile ModelLoaderData loadData;
    /**
     * Starts at -1 so that the first increment in startNext selects class 0.
     */
    public int resourceClassIndex = -1;
    public int sourceIndex;
    public Digestible sourceKey;

    public ResourceCacheGenerator(DecodeHelper decodeHelper, FetcherReadyCallback fetcherReadyCallback) {
        this.helper = decodeHelper;
        this.callback = fetcherReadyCallback;
    }

    @Override
    public final void cancel() {
        ModelLoaderData modelLoaderData = this.loadData;
        // The volatile field is read once into a local, because startNext may replace it or set it
        // to null.
        if (modelLoaderData != null) {
            modelLoaderData.fetcher.cancel();
        }
    }

    @Override
    public final boolean startNext() {
        DecodeHelper decodeHelper = this.helper;
        ArrayList cacheKeys = decodeHelper.getCacheKeys();
        // With no source keys, there is nothing that could be cached.
        if (cacheKeys.isEmpty()) {
            return false;
        }
        List registeredResourceClasses = decodeHelper.getRegisteredResourceClasses();
        // With no resource classes, a File data class counts as a plain miss. Any other data class
        // has no decode path, and that is an error.
        if (registeredResourceClasses.isEmpty()) {
            if (File.class.equals(decodeHelper.dataClass)) {
                return false;
            }
            throw new IllegalStateException("Failed to find any load path from " + decodeHelper.model.getClass() + " to " + decodeHelper.dataClass);
        }
        boolean z = false;
        while (true) {
            List list = this.modelLoaders;
            // The found file still has untried loaders, so they are tried before moving on to the
            // next pair.
            if (list != null && this.modelLoaderIndex < list.size()) {
                this.loadData = null;
                while (!z) {
                    boolean z2 = this.modelLoaderIndex < this.modelLoaders.size();
                    if (!z2) {
                        break;
                    }
                    List list2 = this.modelLoaders;
                    int i2 = this.modelLoaderIndex;
                    // The index is advanced before the attempt, so a loader that returns null or
                    // has no load path is not retried on a later call.
                    this.modelLoaderIndex = i2 + 1;
                    ResourceDecoder2 resourceDecoder2 = (ResourceDecoder2) list2.get(i2);
                    File file2 = this.cacheFile;
                    DecodeHelper decodeHelper2 = this.helper;
                    ModelLoaderData decode = resourceDecoder2.decode(file2, decodeHelper2.width, decodeHelper2.height, decodeHelper2.options);
                    this.loadData = decode;
                    if (decode != null) {
                        Class dataClass = decode.fetcher.getDataClass();
                        // Data is fetched only if the helper has a load path for the fetcher's
                        // data class. Otherwise the next loader is tried. The fetch reports back
                        // to this object.
                        if (decodeHelper.getLoadPath(dataClass) != null) {
                            this.loadData.fetcher.loadData(decodeHelper.priority, this);
                            z = true;
                        }
                    }
                }
                // If every loader for the file fails, this returns false even when other pairs
                // remain. The next call resumes with those pairs.
                return z;
            }
            // The resource class changes fastest. With 2 keys and 3 classes the order is (0,0),
            // (0,1), (0,2), (1,0), (1,1), (1,2); sourceIndex then reaches 2 and the search returns
            // false.
            int i3 = this.resourceClassIndex + 1;
            this.resourceClassIndex = i3;
            if (i3 >= registeredResourceClasses.size()) {
                int i4 = this.sourceIndex + 1;
                this.sourceIndex = i4;
                if (i4 >= cacheKeys.size()) {
                    return z;
                }
                this.resourceClassIndex = 0;
            }
            Digestible digestible = (Digestible) cacheKeys.get(this.sourceIndex);
            Class cls = (Class) registeredResourceClasses.get(this.resourceClassIndex);
            ResourceTransform transformation = decodeHelper.getTransformation(cls);
            this.originalKey = new ResourceCacheKey(decodeHelper.glideContext.arrayPool, digestible, decodeHelper.signature, decodeHelper.width, decodeHelper.height, transformation, cls, decodeHelper.options);
            File file3 = decodeHelper.diskCacheProvider.getDiskCache().get(this.originalKey);
            this.cacheFile = file3;
            // On a miss, modelLoaders keeps its previous, exhausted list, so the loop moves on to
            // the next pair.
            if (file3 != null) {
                this.sourceKey = digestible;
                this.modelLoaders = decodeHelper.glideContext.getRegistry().getModelLoaders(file3);
                this.modelLoaderIndex = 0;
            }
        }
    }

    @Override
    public final void onDataReady(Object obj) {
        // Reports the key of the source that hit, together with the resource cache key it was
        // found under.
        this.callback.onDataFetcherReady(this.sourceKey, obj, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE, this.originalKey);
    }

    @Override
    public final void onLoadFailed(Exception exc) {
        this.callback.onDataFetcherFailed(this.originalKey, exc, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }
}

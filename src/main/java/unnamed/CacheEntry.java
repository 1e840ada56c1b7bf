/*
 * Holds the bookkeeping for one cache key: one length slot and one pair of clean and temporary
 * file paths for each of the cache's valueCount values, all inside the cache's directory.
 */
package unnamed;

import java.io.File;

public final class CacheEntry {
    public final String key;

    public final long[] lengths;

    public final File[] cleanFiles;

    public final File[] dirtyFiles;

    public boolean readable;

    public Editor currentEditor;

    public long sequenceNumber;

    public final DiskLruCache cache;

    public CacheEntry(DiskLruCache diskLruCache, String str) {
        this.cache = diskLruCache;
        this.key = str;
        int i = diskLruCache.valueCount;
        this.lengths = new long[i];
        this.cleanFiles = new File[i];
        this.dirtyFiles = new File[i];
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        int length = sb.length();
        // Example: key "abc" with valueCount 2 gives clean files abc.0 and abc.1 and dirty files
        // abc.0.tmp and abc.1.tmp. Cutting the builder back to the saved length keeps the "abc."
        // prefix for the next index.
        for (int i2 = 0; i2 < diskLruCache.valueCount; i2++) {
            sb.append(i2);
            this.cleanFiles[i2] = new File(this.cache.directory, sb.toString());
            sb.append(".tmp");
            this.dirtyFiles[i2] = new File(this.cache.directory, sb.toString());
            sb.setLength(length);
        }
    }

    // Space-prefixed list of all value lengths.
    public final String getLengths() {
        // For lengths {3, 10} this yields " 3 10", and for no values it yields an empty string.
        StringBuilder sb = new StringBuilder();
        for (long size : this.lengths) {
            sb.append(' ');
            sb.append(size);
        }
        return sb.toString();
    }
}

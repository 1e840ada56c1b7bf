/*
 * Glide loading of one image from a zip archive on disk. buildLoadData keys the load on the
 * TextureSource itself and hands Glide a Fetcher; Fetcher.loadData opens a ZipFile, picks the
 * entry, and passes the entry stream to Glide's callback. Glide calls cleanup when it is done
 * reading, and cleanup closes that stream. Factory holds no state and builds a new loader on each
 * build call.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;

/**
 * Glide loader for a widget template image: opens the entry TextureSource.entryName of the zip
 * archive at TextureSource.path (registered by ZipImageGlideModel; LoaderFactory2's kind 8, whose
 * fetcher lines came from LocalDataFetcher).
 */
public final class ZipEntryLoader implements ModelLoader<TextureSource, InputStream> {

    @Override
    public LoadData<InputStream> buildLoadData(TextureSource model, int width, int height, Options options) {
        // ObjectKey compares by the model's equals and hashCode, so two TextureSource values that
        // are equal share one cache entry.
        return new LoadData<>(new ObjectKey(model), new Fetcher(model));
    }

    @Override
    public boolean handles(TextureSource model) {
        // Every TextureSource is accepted; a bad path or entry shows up only as a load failure.
        return true;
    }

    public static final class Factory implements ModelLoaderFactory<TextureSource, InputStream> {

        @Override
        public ModelLoader<TextureSource, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ZipEntryLoader();
        }

        @Override
        public void teardown() {
        }
    }

    /**
     * Keeps the archive open while Glide reads the entry stream; cleanup closes both.
     */
    static final class Fetcher implements DataFetcher<InputStream> {
        private final TextureSource source;
        private InputStream stream;

        Fetcher(TextureSource source) {
            this.source = source;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            TextureSource fileAndEntrySource = source;
            char[] passwordChars = null;
            String password = fileAndEntrySource.password;
            if (password != null) {
                // A blank password counts as no password.
                if (password.trim().isEmpty()) {
                    password = null;
                }
                if (password != null) {
                    passwordChars = password.toCharArray();
                }
            }
            String filePath = fileAndEntrySource.path;
            ZipFile zipFile;
            // ZipFile keeps the password only for callers, so this choice does not change how the
            // archive is read.
            if (passwordChars != null) {
                zipFile = new ZipFile(new File(filePath), passwordChars);
            } else {
                zipFile = new ZipFile(new File(filePath), null);
            }
            try {
                if (false) {
                    throw (ZipException) null;
                }
                String entryName = source.entryName;
                if (entryName == null) {
                    // Without an entry name, the first header's name is used.
                    zipFile.readHeaders();
                    PipelineConfig pipelineConfig = zipFile.config;
                    FieldList fieldList;
                    List fieldsList;
                    // The entry list comes from the directory that readHeaders read; with no
                    // config or no cacheSizes an empty list is used.
                    if (pipelineConfig != null && (fieldList = pipelineConfig.cacheSizes) != null) {
                        fieldsList = fieldList.getEntries();
                    } else {
                        fieldsList = Collections.emptyList();
                    }
                    entryName = ((ZipEntry) CollectionUtils.first(fieldsList)).getName();
                }
                // getEntry returns null for an unknown name, and getInputStream then throws
                // ZipException, so a wrong entry name takes the branch that deletes the archive.
                InputStream entryStream = zipFile.getInputStream(zipFile.getEntry(entryName));
                // Stored before onDataReady so cleanup can close it; if opening throws, stream
                // stays null and cleanup does nothing.
                stream = entryStream;
                callback.onDataReady(entryStream);
            } catch (ZipException e) {
                // Any ZipException (missing file, unreadable directory, or absent entry) deletes
                // the archive. A later load of the same path then fails in open() with "does not
                // exist".
                new File(filePath).delete();
                callback.onLoadFailed(e);
            } catch (Exception e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            // Cleared so a repeated cleanup does not close twice; closing the entry stream closes
            // the archive.
            InputStream input = stream;
            stream = null;
            try {
                if (input != null) {
                    input.close();
                }
            } catch (IOException ignored) {
            }
        }

        /**
         * Nothing to interrupt: loadData opens the stream and returns at once, and reading happens
         * in Glide.
         */
        @Override
        public void cancel() {
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            // LOCAL tells Glide the data comes from this device's storage.
            return DataSource.LOCAL;
        }
    }
}

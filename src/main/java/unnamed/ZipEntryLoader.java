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
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * Glide loader for a widget template image: opens the entry TextureSource.entryName of the zip
 * archive at TextureSource.path (registered by ZipImageGlideModel).
 */
public final class ZipEntryLoader implements ModelLoader<TextureSource, InputStream> {

    @Override
    public LoadData<InputStream> buildLoadData(TextureSource model, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(model), new Fetcher(model));
    }

    @Override
    public boolean handles(TextureSource model) {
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
        private ZipFile zipFile;
        private InputStream stream;

        Fetcher(TextureSource source) {
            this.source = source;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            // A blank password counts as no password. The template archives are not encrypted,
            // and java.util.zip cannot decrypt, so an encrypted one is reported as a failure.
            String password = source.password;
            if (password != null && !password.trim().isEmpty()) {
                callback.onLoadFailed(new IOException("Encrypted archive not supported: " + source.path));
                return;
            }
            File file = new File(source.path);
            try {
                zipFile = new ZipFile(file);
                String entryName = source.entryName;
                ZipEntry entry;
                if (entryName == null) {
                    // Without an entry name, the first entry is used.
                    Enumeration<? extends ZipEntry> entries = zipFile.entries();
                    entry = entries.hasMoreElements() ? entries.nextElement() : null;
                } else {
                    entry = zipFile.getEntry(entryName);
                }
                if (entry == null) {
                    throw new ZipException("No entry " + entryName + " in " + source.path);
                }
                stream = zipFile.getInputStream(entry);
                callback.onDataReady(stream);
            } catch (ZipException e) {
                // A broken archive is deleted so that it is downloaded again.
                cleanup();
                file.delete();
                callback.onLoadFailed(e);
            } catch (IOException e) {
                cleanup();
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            // Cleared so a repeated cleanup does not close twice.
            InputStream input = stream;
            stream = null;
            ZipFile zip = zipFile;
            zipFile = null;
            try {
                if (input != null) {
                    input.close();
                }
            } catch (IOException ignored) {
            }
            try {
                if (zip != null) {
                    zip.close();
                }
            } catch (IOException ignored) {
            }
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}

package unnamed;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * kind 0 serves a byte array from memory, with stream holding the DataHolder. kind 1 opens a zip
 * entry, and stream holds the opened entry stream.
 */
public final class LocalDataFetcher implements DataFetcher {
    public final int kind;
    public final Object source;
    public Object stream;

    public LocalDataFetcher(FileSource2 source) {
        this.kind = 1;
        this.source = source;
    }

    public LocalDataFetcher(byte[] data, DataHolder holder) {
        this.kind = 0;
        this.source = data;
        this.stream = holder;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final Class getDataClass() {
        switch (kind) {
            case 0: {
                // A holder of kind 4 means ByteBuffer. This must agree with the branch in
                // loadData.
                switch (((MultiModeCodec) (DataHolder) stream).kind) {
                    case 4:
                        return ByteBuffer.class;
                    default:
                        return InputStream.class;
                }
            }
            default: {
                return InputStream.class;
            }
        }
    }

    @Override
    public final void cleanup() {
        switch (kind) {
            // Nothing was opened for kind 0, so there is nothing to close.
            case 0:
                return;
            default: {
                InputStream input = (InputStream) stream;
                if (input != null) {
                    IoUtils.close(input);
                }
                // Cleared so a repeated cleanup does not close the stream twice.
                stream = null;
            }
        }
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, Callback callback) {
        Object inputStream;
        switch (kind) {
            case 0: {
                MultiModeCodec codec = (MultiModeCodec) (DataHolder) stream;
                byte[] data = (byte[]) source;
                switch (codec.kind) {
                    case 4:
                        inputStream = ByteBuffer.wrap(data);
                        break;
                    default:
                        inputStream = new ByteArrayInputStream(data);
                        break;
                }
                callback.onLoaded(inputStream);
                return;
            }
            default: {
                FileSource2 fileAndEntrySource = (FileSource2) source;
                char[] passwordChars = null;
                String password = fileAndEntrySource.password;
                if (password != null) {
                    // A blank password counts as no password.
                    if (filesStream.isBlank(password)) {
                        password = null;
                    }
                    if (password != null) {
                        passwordChars = password.toCharArray();
                    }
                }
                String filePath = fileAndEntrySource.path;
                ZipFile zipFile;
                if (passwordChars != null) {
                    zipFile = new ZipFile(new File(filePath), passwordChars);
                } else {
                    zipFile = new ZipFile(new File(filePath), null);
                }
                try {
                    if (false) {
                        throw (ZipException) null;
                    }
                    String entryName = ((FileSource2) source).entryName;
                    if (entryName == null) {
                        // Without an entry name, the first header's name is used.
                        zipFile.readHeaders();
                        PipelineConfig pipelineConfig = zipFile.config;
                        FieldList fieldList;
                        List fieldsList;
                        if (pipelineConfig != null && (fieldList = pipelineConfig.cacheSizes) != null) {
                            fieldsList = (List) fieldList.fields;
                        } else {
                            fieldsList = Collections.emptyList();
                        }
                        entryName = ((EntryHeader) CollectionUtils.first(fieldsList)).name;
                    }
                    Object entryStream = zipFile.openEntry(zipFile.findEntry(entryName));
                    // Kept so cleanup can close the entry stream later.
                    stream = entryStream;
                    callback.onLoaded(entryStream);
                } catch (ZipException e) {
                    // A ZipException deletes the zip file at filePath before reporting failure.
                    // Other exceptions leave the file in place.
                    new File(filePath).delete();
                    callback.onFailed(e);
                } catch (Exception e) {
                    callback.onFailed(e);
                }
            }
        }
    }
}

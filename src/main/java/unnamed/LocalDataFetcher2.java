/*
 * A data fetcher with two modes chosen by sourceType: mode 0 turns the model string into data
 * through MultiModeCodec.decodeDataUrl, and any other mode opens the model File either as a
 * ParcelFileDescriptor or as a FileInputStream. The source object's kind field decides which class
 * getDataClass reports and, for files, how the file is opened. loadData keeps what it opened in
 * stream, and cleanup later closes it, choosing the close call by the same kind check. cancel has
 * no effect because the opening work finishes inside loadData.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LocalDataFetcher2 implements DataFetcher {

    public LocalDataFetcher2(int type, Object object0, Object object1) {
        super();
        this.sourceType = type;
        this.model = object0;
        this.source = object1;
    }

    @Override
    public final Class getDataClass() {
        Class cl;
        switch (this.sourceType) {
            case 0: {
                cl = InputStream.class;
                // In mode 0 the source is a MultiModeCodec; kind 4 reports ByteBuffer, and every
                // other kind reports InputStream.
                int code = ((MultiModeCodec) this.source).kind;
                switch (code) {
                    case 4: {
                        cl = ByteBuffer.class;
                        break;
                    }
                    default: {
                        break;
                    }
                }
                return cl;
            }
            default: {
                cl = InputStream.class;
                // In any other mode the source is a FileModel; kind 15 reports
                // ParcelFileDescriptor, and otherwise InputStream is reported.
                int code = ((FileModel) this.source).kind;
                switch (code) {
                    case 15: {
                        cl = ParcelFileDescriptor.class;
                        break;
                    }
                    default: {
                        break;
                    }
                }
                return cl;
            }
        }
    }

    @Override
    public final void cleanup() {
        int type = this.sourceType;
        switch (type) {
            case 0: {
                try {
                    // Mode 0 closes the stored object as an InputStream, and an IOException while
                    // closing is ignored.
                    Closeable data = this.stream;
                    if (data != null) {
                        ((InputStream) data).close();
                    }
                } catch (IOException e) {
                }
                break;
            }
            default: {
                // Nothing is closed when loadData never stored an object, for example after a
                // failed open.
                Closeable data = this.stream;
                if (data != null) {
                    try {
                        // The close call follows the same kind check as loadData, so an object
                        // opened for kind 15 is closed as a ParcelFileDescriptor.
                        int code = ((FileModel) this.source).kind;
                        switch (code) {
                            case 15: {
                                ((ParcelFileDescriptor) data).close();
                                break;
                            }
                            default: {
                                ((InputStream) data).close();
                                break;
                            }
                        }
                    } catch (IOException e) {
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void loadData(Priority priority, Callback callback) {
        Closeable stream;
        switch (this.sourceType) {
            case 0: {
                try {
                    // An IllegalArgumentException from decoding is reported through onLoadFailed
                    // instead of propagating, and stream is not updated.
                    stream = (Closeable) MultiModeCodec.decodeDataUrl((String) this.model);
                    this.stream = stream;
                    callback.onDataReady(stream);
                    break;
                } catch (IllegalArgumentException ex) {
                    callback.onLoadFailed(ex);
                }
                break;
            }
            default: {
                try {
                    switch (((FileModel) this.source).kind) {
                        case 15: {
                            stream = (Closeable) ParcelFileDescriptor.open((File) this.model, 268435456);
                            break;
                        }
                        default: {
                            stream = (Closeable) new FileInputStream((File) this.model);
                            break;
                        }
                    }
                    // The object is stored before the callback, so a cleanup call made after
                    // delivery finds it.
                    this.stream = stream;
                    callback.onDataReady(stream);
                    break;
                } catch (FileNotFoundException ex) {
                    // A missing file is logged under the FileLoader tag only when debug logging is
                    // enabled for that tag, then reported as a load failure.
                    if (Log.isLoggable("FileLoader", Log.DEBUG)) {
                        Log.d("FileLoader", "Failed to open file", ex);
                    }
                    callback.onLoadFailed(ex);
                }
                break;
            }
        }
    }

    @Override
    public final DataSource getDataSource() {
        // Both modes report LOCAL as the data source.
        return DataSource.LOCAL;
    }

    public final Object source;
    public final int sourceType;
    /**
     * Holds the object opened by the last successful loadData; cleanup closes it but does not
     * clear the field.
     */
    public Closeable stream;
    public final Object model;
}

/*
 * Supplies locally held data to a loading pipeline through the DataFetcher callbacks. The kind set
 * by the constructor fixes the mode. Kind 0 serves an in-memory byte array and keeps the
 * DataHolder in stream; that holder's MultiModeCodec kind decides whether the data comes out as a
 * ByteBuffer or an InputStream. Kind 1 is built from a file source and treats stream as an
 * InputStream, which cleanup closes and clears. getDataClass and loadData must report and deliver
 * the same type.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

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
                // The holder must be a MultiModeCodec for this cast. Codec kind 4 means a
                // ByteBuffer, and any other codec kind means an InputStream, matching the branch
                // in loadData.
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
            case 0:
                return;
            default: {
                InputStream input = (InputStream) stream;
                if (input != null) {
                    IoUtils.close(input);
                }
                // Clearing the field turns a second cleanup call into a no-op instead of closing
                // the stream twice.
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
                        // wrap shares the array rather than copying it, so later changes to the
                        // byte array show through the delivered buffer.
                        inputStream = ByteBuffer.wrap(data);
                        break;
                    default:
                        inputStream = new ByteArrayInputStream(data);
                        break;
                }
                callback.onLoaded(inputStream);
                return;
            }
        }
    }
}

/*
 * Wraps a stream and counts bytes as they are read. When the underlying stream reaches end of data
 * before expectedLength bytes were counted, the read throws IOException instead of returning -1.
 * Reading past expectedLength is not reported.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthCheckingInputStream extends FilterInputStream {
    public int bytesRead;
    public final long expectedLength;

    /**
     * A non-negative argument is a byte count and a negative one marks end of stream. Example:
     * with 10 expected and end reached after 7, it throws with "expected: 10, but read: 7".
     */
    public final void countBytes(int i) throws IOException {
        int i2 = this.bytesRead;
        if (i >= 0) {
            this.bytesRead = i2 + i;
            return;
        }
        long j = this.expectedLength;
        if (j - i2 > 0) {
            StringBuilder message = ArgumentHolder.of("Failed to read all expected data, expected: ", j, ", but read: ");
            message.append(this.bytesRead);
            throw new IOException(message.toString());
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int read() throws IOException {
        int read;
        read = super.read();
        // One byte read counts as 1, and -1 passes on the end-of-stream signal.
        countBytes(read >= 0 ? 1 : -1);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bArr) throws IOException {
        // Delegates here so counting happens only once, in the three-argument read.
        return read(bArr, 0, bArr.length);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int read(byte[] bArr, int i, int i2) throws IOException {
        int read;
        read = super.read(bArr, i, i2);
        countBytes(read);
        return read;
    }

    public LengthCheckingInputStream(InputStream inputStream, long j) {
        super(inputStream);
        this.expectedLength = j;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized int available() throws IOException {
        // Reports at least the bytes still expected, even when the wrapped stream has fewer
        // available.
        return (int) Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }
}

/*
 * Reads a ByteBuffer in sequence, big-endian: readShort returns one unsigned byte, readInt joins
 * two of them, readBytes and skip clamp to what remains, and rewind sets the position back to
 * zero. Every read moves the shared buffer's position except peekShort, which reads at an absolute
 * index.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferReader implements StreamReader, CloseableSource {
    public final ByteBuffer buffer;

    public ByteBufferReader(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        // Sets big-endian order on the caller's buffer itself, so getShort in peekShort reads the
        // high byte first.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public short peekShort(int i) {
        // Returns -1 unless remaining() minus i is at least 2; otherwise it reads at absolute
        // index i and leaves the position where it is.
        if (this.buffer.remaining() - i >= 2) {
            return this.buffer.getShort(i);
        }
        return (short) -1;
    }

    public ByteBufferReader(ByteBuffer byteBuffer, int variant) {
        // Leaves the buffer's existing byte order as it is.
        this.buffer = byteBuffer;
    }

    public ByteBufferReader(byte[] bArr, int length) {
        // Only the first length bytes of the array can be read, and the position starts at 0.
        this.buffer = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bArr).order(ByteOrder.BIG_ENDIAN)).limit(length);
    }

    @Override
    public int readInt() throws EndOfStreamException {
        // Joins two unsigned bytes, high byte first: 0x12 then 0x34 give 0x1234. An empty buffer
        // throws before any value is built.
        return (readShort() << 8) | readShort();
    }

    @Override
    public void close() {
    }

    @Override
    public Object rewind() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }

    @Override
    public int readBytes(byte[] bArr, int i) {
        // Copies into bArr starting at index 0. Returns -1 when nothing could be copied, which
        // includes a request for zero bytes.
        int count = Math.min(i, this.buffer.remaining());
        if (count == 0) {
            return -1;
        }
        this.buffer.get(bArr, 0, count);
        return count;
    }

    @Override
    public short readShort() throws EndOfStreamException {
        if (this.buffer.remaining() >= 1) {
            return (short) (this.buffer.get() & 255);
        }
        throw new EndOfStreamException();
    }

    @Override
    public long skip(long j) {
        // The int cast cannot lose data, because the result is never more than remaining().
        int count = (int) Math.min(this.buffer.remaining(), j);
        ((Buffer) this.buffer).position(this.buffer.position() + count);
        return count;
    }
}

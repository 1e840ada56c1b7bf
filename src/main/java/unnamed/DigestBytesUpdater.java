/*
 * Feeds a MessageDigest a given prefix followed by a number's big-endian bytes: type 0 takes a
 * Long as 8 bytes, any other type an Integer, reusing one buffer per instance.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class DigestBytesUpdater implements DigestUpdater {

    public final int type;

    public final ByteBuffer buffer;

    public DigestBytesUpdater(int i) {
        this.type = i;
        // Type 1 gets a 4-byte buffer sized for an int, and every other type gets 8 bytes.
        if (i != 1) {
            this.buffer = ByteBuffer.allocate(8);
        } else {
            this.buffer = ByteBuffer.allocate(4);
        }
    }

    /**********************************************************************************************\
     * Override Methods
    \**********************************************************************************************/

    @Override
    public final void update(byte[] digestValue, Object value, MessageDigest digest) {
        switch (this.type) {
            case 0:
                Long number = (Long) value;
                digest.update(digestValue);
                // The buffer is locked so concurrent calls can't interleave, and position is reset
                // because each put advances it, so a second put on a full buffer would overflow.
                synchronized (buffer) {
                    ((Buffer) buffer).position(0);
                    digest.update(buffer.putLong(number.longValue()).array());
                }
                return;
            default:
                Integer intValue = (Integer) value;
                // A null Integer adds nothing, not even the prefix.
                if (intValue != null) {
                    digest.update(digestValue);
                    synchronized (buffer) {
                        ((Buffer) buffer).position(0);
                        digest.update(buffer.putInt(intValue.intValue()).array());
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}

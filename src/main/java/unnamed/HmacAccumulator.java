/*
 * Collects bytes in an in-memory buffer and later feeds them to a MAC of the named algorithm.
 * Callers write into the buffer; updateWithoutTail then passes everything except a trailing count
 * of bytes to the MAC and empties the buffer, which discards those tail bytes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;

public final class HmacAccumulator {

    public final Mac mac;
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream(4096);
    public final int macLength;

    public HmacAccumulator(String algorithm) {
        try {
            mac = Mac.getInstance(algorithm);
            macLength = mac.getMacLength();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    // Feeds all buffered bytes except the last `tail` ones into the MAC in 16-byte chunks, then clears the buffer.
    public final void updateWithoutTail(int tail) {
        byte[] bytes = buffer.toByteArray();
        int without = bytes.length - tail;
        int end;
        for (int offset = 0; offset < without; offset = end) {
            end = offset + 16;
            // Example: 40 buffered bytes with tail 4 leave 36, fed as 16, 16 and 4. If tail is at
            // least the buffered size, nothing is fed.
            int length = end <= without ? 16 : without - offset;
            mac.update(bytes, offset, length);
        }
        buffer.reset();
    }
}

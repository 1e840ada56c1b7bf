/*
 * Combines a wrapped cache key with an int version. The same key with a different version then
 * yields a different digest and compares unequal in equals.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class DigestKeyPair implements Digestible
{
    public final int version;
    public final Digestible wrappedKey;

    public DigestKeyPair(int version, Digestible wrappedKey) {
        this.version = version;
        this.wrappedKey = wrappedKey;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrappedKey.updateDiskCacheKey(messageDigest);
        // The wrapped key's bytes are fed first, then the version as 4 big-endian bytes, which is
        // ByteBuffer's default order; for example, version 1 adds 00 00 00 01. Reversing these two
        // steps would change every digest.
        messageDigest.update((byte[])ByteBuffer.allocate(4).putInt(this.version).array());
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof DigestKeyPair) {
            if (((DigestKeyPair)o).version == this.version) {
                if (this.wrappedKey.equals(((DigestKeyPair)o).wrappedKey)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return HexChars.hashCode(this.version, this.wrappedKey);
    }
}

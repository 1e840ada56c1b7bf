package unnamed;

import java.security.MessageDigest;

/**
 * A pooled SHA-256 digester (MultiModeCodec kind 3 creates them for DigestCache's pool).
 */
public final class DigestHolder {
    public final MessageDigest messageDigest;

    public DigestHolder(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}

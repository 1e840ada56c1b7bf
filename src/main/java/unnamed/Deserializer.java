package unnamed;

/**
 * Decrypts zip entry data in place (the standard ZipCrypto role of MultiModeCodec kind 19).
 */
public interface Deserializer {
    /** Decrypts len bytes of data from start in place and answers len. */
    int decryptInPlace(byte[] data, int start, int len) throws ZipException;
}

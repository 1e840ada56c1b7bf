package unnamed;

/**
 * Makes a fresh message-digest holder for a pool (MultiModeCodec kind 3: SHA-256).
 */
public interface Resolver {
    Object createDigest();
}

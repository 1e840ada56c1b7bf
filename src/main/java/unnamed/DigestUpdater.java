package unnamed;

import java.security.MessageDigest;

/**
 * Adds an option's value to a cache key: keyBytes are the option's key, value its value.
 */
public interface DigestUpdater<T> {
    void update(byte[] keyBytes, T value, MessageDigest digest);
}

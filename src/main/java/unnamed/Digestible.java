package unnamed;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * Glide's cache Key, whose digest method some of the app's keys write as updateDigest. Each
 * implementation overrides one of the two; the other forwards to it.
 */
public interface Digestible extends Key {
    /** Adds this key's identifying bytes to messageDigest (the same as updateDiskCacheKey). */
    default void updateDigest(MessageDigest messageDigest) {
        updateDiskCacheKey(messageDigest);
    }

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        updateDigest(messageDigest);
    }
}

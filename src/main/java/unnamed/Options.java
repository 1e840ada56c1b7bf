/*
 * Map of Option to value that serves as a Digestible cache key. updateDigest feeds each option's
 * encoded key and its value to that option's DigestUpdater in map order. getValue falls back to
 * the option's default, and equality and hashing delegate to the map.
 */
package unnamed;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * A set of {@link Option}s mapped to values.
 */
public final class Options implements Digestible {
  public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

  @Override
  public final void updateDigest(MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option option = (Option) values.keyAt(i);
      Object value = values.valueAt(i);
      DigestUpdater updater = option.updateCallback;

      // Encoding is cached on the Option itself, so each option's key is encoded at most once
      // across all digests.
      if (option.keyBytes == null) {
        option.keyBytes = option.key.getBytes(CHARSET);
      }

      updater.update(option.keyBytes, value, messageDigest);
    }
  }

  @SuppressWarnings("unchecked")
  public final Object getValue(Option option) {
    // containsKey is checked instead of testing get for null, so an explicitly stored null is
    // returned rather than the default.
    return values.containsKey(option) ? values.get(option) : option.value;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return values.hashCode();
  }

  @Override
  public final String toString() {
    return "Options{values=" + values + '}';
  }
}

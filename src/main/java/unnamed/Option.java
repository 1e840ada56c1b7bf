/*
 * Named option whose identity is its non-empty key alone; it also carries a value and a digest
 * updater.
 */
package unnamed;

import android.text.TextUtils;

public final class Option {
    public volatile byte[] keyBytes;
    public final String key;
    public final Object value;
    public final DigestUpdater updateCallback;

    public Option(String str, Object obj, DigestUpdater digestUpdater) {
        // TextUtils.isEmpty is true for null as well as "", so both are rejected.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = str;
        this.value = obj;
        this.updateCallback = digestUpdater;
    }

    public final boolean equals(Object obj) {
        // Only keys are compared, so two options with the same key but different values are equal
        // and hash alike.
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        return ArgumentHolder.append(new StringBuilder("Option{key='"), this.key, "'}");
    }

    /**
     * Argument order is value first, then key; the shared default updater is attached.
     */
    public static Option of(Object obj, String str) {
        return new Option(str, obj, DEFAULT_UPDATER);
    }

    public static final SharedAdapter DEFAULT_UPDATER = new SharedAdapter();
}

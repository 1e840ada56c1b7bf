/*
 * Immutable, serializable pair with value-based equals, hashCode and toString; either half may be
 * null.
 */
package unnamed;

import java.io.Serializable;

public final class KeyValuePair<K, V> implements Serializable {

    public final K first;
    public final V second;

    public KeyValuePair(K first, V second) {
        this.first = first;
        this.second = second;
    }

    public final K component1() {
        return first;
    }

    public final V component2() {
        return second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyValuePair)) return false;
        KeyValuePair<K, V> that = (KeyValuePair<K, V>) other;
        // Both halves must match in order, so ("a", "b") does not equal ("b", "a").
        if (!CloseUtils.equal(this.first, that.first)) return false;
        if (!CloseUtils.equal(this.second, that.second)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null half hashes as 0; for example, ("a", null) hashes to 31 * 97 + 0 = 3007.
        int result = first == null ? 0 : first.hashCode();
        result = 31 * result + (second == null ? 0 : second.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Renders as (first, second), and a null half prints as "null".
        return "(" + first + ", " + second + ")";
    }

}

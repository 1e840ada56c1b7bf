/*
 * Immutable wrapper around one value whose equality and hash follow the wrapped value, with null
 * hashing to 0.
 */
package unnamed;

public final class ValueHolder {
    public static final ValueHolderCompanion defaults;
    public final Object value;

    static {
        defaults = new ValueHolderCompanion();
    }

    @Override
    public final boolean equals(Object other) {
        // Only another ValueHolder can be equal; the comparison goes by wrapped values, not by
        // holder identity.
        if (!(other instanceof ValueHolder)) {
            return false;
        }
        return CloseUtils.areEqual(this.value, ((ValueHolder) other).value);
    }

    public ValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        // SpecialValue contents print through their own toString; anything else, null included,
        // prints as Value(...), for example Value(42) or Value(null).
        if (!(obj instanceof SpecialValue)) {
            return "Value(" + obj + ')';
        }
        return obj.toString();
    }
}

/*
 * Implements java.lang.reflect.WildcardType with exactly one upper bound and at most one lower
 * bound. Equality is decided by CoroutineUtilsKt.typeEquals against any WildcardType. hashCode
 * follows the Arrays-based formula noted below, and toString renders Java wildcard syntax.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    /**
     * Accept a single type per bound in this constructor.
     */
    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // Accepted shapes: upper {Number} with no lower bound gives an extends-bounded wildcard,
        // and upper {Object} with lower {String} gives a super-bounded one. Upper {Number} with
        // lower {String} throws IllegalArgumentException, as does an empty or longer upper array;
        // a null bound throws NullPointerException.
        if (lowerBounds.length > 1) throw new IllegalArgumentException();
        if (upperBounds.length != 1) throw new IllegalArgumentException();

        if (lowerBounds.length == 1) {
            if (lowerBounds[0] == null) throw new NullPointerException();
            CoroutineUtilsKt.checkNotPrimitive(lowerBounds[0]);
            if (upperBounds[0] != Object.class) throw new IllegalArgumentException();
            this.lowerBound = lowerBounds[0];
            this.upperBound = Object.class;
        } else {
            if (upperBounds[0] == null) throw new NullPointerException();
            CoroutineUtilsKt.checkNotPrimitive(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = upperBounds[0];
        }
    }

    public Type[] getUpperBounds() {
        return new Type[] { upperBound };
    }

    public Type[] getLowerBounds() {
        // Without a lower bound the shared empty array is returned instead of a new one.
        return lowerBound != null ? new Type[] { lowerBound } : CoroutineUtilsKt.EMPTY_TYPE_ARRAY;
    }

    public boolean equals(Object other) {
        return other instanceof WildcardType && CoroutineUtilsKt.typeEquals(this, (WildcardType) other);
    }

    public int hashCode() {
        // This equals Arrays.hashCode(getLowerBounds()) ^ Arrays.hashCode(getUpperBounds()).
        return (lowerBound != null ? 31 + lowerBound.hashCode() : 1)
            ^ (31 + upperBound.hashCode());
    }

    @Override public String toString() {
        if (lowerBound != null) return "? super " + CoroutineUtilsKt.typeToString(lowerBound);
        // An upper bound of Object with no lower bound prints as the bare question mark.
        if (upperBound == Object.class) return "?";
        return "? extends " + CoroutineUtilsKt.typeToString(upperBound);
    }
}

/*
 * Single-constant comparator and property descriptor. It orders element rules by a boolean check
 * made against itself, and describes a String property that is hidden and disabled, with a zero
 * symbol and an empty tag.
 */
package unnamed;

public enum ErrorMessageComparator implements PropertyInfo {
    ERROR_MESSAGE;

    @Override
    public final int compare(Object vb1, Object vb2) {
        final ElementRule v1 = (ElementRule) vb1, v2 = (ElementRule) vb2;
        final boolean invalid1 = (v1.isValid(this)),
                invalid2 = (v2.isValid(this));
        // Rules whose isValid(this) is true sort after those where it is false; for example, true
        // against false gives 1, and equal flags give 0.
        return (invalid1 == invalid2) ? 0 : (invalid1 ? 1 : -1);
    }

    @Override
    public final char getSymbol() {
        return Character.MIN_VALUE;
    }

    @Override
    public final Object getValue() {
        return String.valueOf(Character.MAX_VALUE);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final Class getType() {
        return String.class;
    }

    @Override
    public final boolean isReadOnly() {
        return false;
    }

    @Override
    public final Object getTag() {
        return "";
    }

    @Override
    public final boolean isVisible() {
        return false;
    }
}

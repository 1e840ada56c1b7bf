package unnamed;

/**
 * Checked and floored arithmetic for the calendar code, and range checks for array copies. The
 * (int, long) overloads take the divisor or factor first.
 */
public final class ListUtilsKt {

    private ListUtilsKt() {
    }

    public static int floorMod(int divisor, long value) {
        return (int) Math.floorMod(value, (long) divisor);
    }

    public static long floorDiv(int divisor, long value) {
        return Math.floorDiv(value, (long) divisor);
    }

    public static long floorDiv(long value, long divisor) {
        return Math.floorDiv(value, divisor);
    }

    public static long multiplyExact(int factor, long value) {
        return Math.multiplyExact(value, (long) factor);
    }

    public static long addExact(long first, long second) {
        return Math.addExact(first, second);
    }

    public static long safeAdd(long first, long second) {
        return Math.addExact(first, second);
    }

    public static long safeSubtract(long first, long second) {
        return Math.subtractExact(first, second);
    }

    public static int safeCast(long value) {
        if (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE) {
            throw new ArithmeticException("Out of int-range: " + value);
        }
        return (int) value;
    }

    public static int mod(int value, int divisor) {
        return Math.floorMod(value, divisor);
    }

    public static void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /** Replaces the items of a FastAdapter item list (DispatchingCallback, crop screen). */
    public static void setItems(com.mikepenz.fastadapter.adapters.ItemAdapter adapter, java.util.List items) {
        adapter.set(items);
    }
}

/*
 * Static helpers: one maps a long to a DayCount through ListUtilsKt.floorMod plus one, the other
 * reads an int property from a ChronoView.
 */
package unnamed;

public abstract class ValueUtils {
    public static final TypeMode DEFAULT_TYPE = TypeMode.DEFAULT;


    public static DayCount ofLong(long days) {
        return DayCount.valueOf(ListUtilsKt.floorMod(7, 5 + days) + 1);
    }

    public static int readInt(PropertyInfo propertyInfo, ChronoView chronoView) {
        // Integer.class.cast throws ClassCastException when the stored value is not an Integer.
        return ((Integer) Integer.class.cast(chronoView.getValue(propertyInfo))).intValue();
    }
}

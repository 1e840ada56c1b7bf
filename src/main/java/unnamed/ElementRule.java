/*
 * Contract for querying minimum, maximum, start, index and validity per PropertyInfo, plus a
 * chrono type and a date-based flag.
 */
package unnamed;

public interface ElementRule {
    Object getMinimum(PropertyInfo propertyInfo);

    int getIndex(PropertyInfo propertyInfo);

    Object getMaximum(PropertyInfo propertyInfo);

    Payload getChronoType();

    Object getStart(PropertyInfo propertyInfo);

    boolean isDateBased();

    boolean isValid(PropertyInfo propertyInfo);
}

/*
 * Contract for a range whose start and inclusive end are Comparable values.
 */
package unnamed;

public interface ClosedRange {
    Comparable getEndInclusive();

    Comparable getStart();
}

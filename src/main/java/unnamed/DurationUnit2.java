/*
 * Two duration units whose getDoubleValue returns their scale: 1.0 for SECONDS and 1.0E-9 for
 * NANOSECONDS.
 */
package unnamed;

public enum DurationUnit2 implements ValueSource {
    SECONDS(1.0d),
    NANOSECONDS(1.0E-9d);

    private final double length;

    private DurationUnit2(double length) {
        this.length = length;
    }

    @Override
    public final double getDoubleValue() {
        return this.length;
    }
}

/*
 * Enum of time units, each storing its length in seconds, which getDoubleValue exposes unchanged
 * as its ValueSource value.
 */
package unnamed;

public enum DurationUnit implements ValueSource {
    CYCLES(1.893415507776E9),
    YEARS(3.15569251296E7),
    MONTHS(2.5514428775903997E6),
    WEEKS(604800.0),
    DAYS(86400.0);

    public final transient double seconds;

    private DurationUnit(double seconds) {

        this.seconds = seconds;
    }

    @Override
    public final double getDoubleValue() {
        return this.seconds;
    }
}

package unnamed;

public interface ValueSource {

    double getDoubleValue();

    /**
     * Tells whether the unit counts in calendar terms: a length (getDoubleValue, in seconds) of at
     * least one day.
     */
    default boolean isValueSet() {
        return Double.compare(getDoubleValue(), 86400.0) >= 0;
    }
}

package unnamed;

public interface ValueSource {

    double getDoubleValue();

    /**
     * Tells whether a value is present, separately from reading it.
     */
    boolean isValueSet();
}

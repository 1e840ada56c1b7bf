package unnamed;

/**
 * Checks whether int values are acceptable in a given context and indexes values.
 */
public interface ValueMatcher
    extends PropertyInfo {

    /**
     * <p>Checks if given value is acceptable in given context. </p>
     *
     * @param   context     entity plus context
     * @param   value       an element value to be applied in given entity
     * @return  boolean
     */
    boolean isAcceptable(
        ChronoView context,
        int value
    );

    /**
     * <p>Gives the index of given value. </p>
     *
     * @param   value   element value
     * @return  int
     */
    int indexOf(Object value);

}

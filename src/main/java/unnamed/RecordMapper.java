package unnamed;

/**
 * Turns a stored record into its app model (map / decode) and, for two-way mappers, back again
 * (encode). One-way mappers override map; two-way mappers override decode and encode.
 */
public abstract class RecordMapper {

    /** The app model for a stored record. */
    public Object map(Object record) {
        return decode(record);
    }

    /** The app model for a stored record; two-way mappers override this. */
    public Object decode(Object record) {
        throw new UnsupportedOperationException(getClass().getName() + " does not decode");
    }

    /** The stored record for an app model; only two-way mappers support it. */
    public Object encode(Object model) {
        throw new UnsupportedOperationException(getClass().getName() + " does not encode");
    }
}

package unnamed;

/**
 * Indicates that an element has been parsed and the text element
 * has changed compared to the first occurrence.
 */
public final class DuplicateElementException extends ElementParseException {

    /**
     * Serialization ID
     */
    private static final long serialVersionUID = -4315329288187364457L;

    public DuplicateElementException(PropertyInfo name) {
        // The message names the property, so the conflicting element can be traced.
        super("Duplicate element parsed with different values: " + name.name());
    }
}

package unnamed;

/**
 * Malformed or unexpected JSON met while parsing an animation value (the ValueParser failure,
 * ReaderException, under the name the shape parsers use).
 */
public class ShapeParseException extends ReaderException {
    public ShapeParseException(String message) {
        super(message);
    }

    public ShapeParseException(String message, Throwable cause) {
        super(message, cause);
    }
}

package unnamed;

/**
 * Unchecked failure with a message; the int constructor is the "no branch matched" case of a
 * exhaustive switch over a closed set of types.
 */
public class JsonPathException extends RuntimeException {

    public JsonPathException(int unused) {
        super("No branch matched");
    }

    public JsonPathException(String message) {
        super(message);
    }

    public JsonPathException(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * Abstract unchecked exception for application errors; subclasses supply only a message.
 */
package unnamed;

public abstract class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String message) {
        super(message);
    }
}

/*
 * Wraps an error message as a value: equality compares the messages through ObjectUtils.f, hashing
 * uses the message string, and toString prints Error(message=...).
 */
package unnamed;

public final class ErrorResult2 implements MarkerInterface {
    public final String message;

    public ErrorResult2(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult2)) {
            return false;
        }
        ErrorResult2 errorResult2 = (ErrorResult2) obj;
        return ObjectUtils.f(this.message, errorResult2.message);
    }

    @Override
    public final int hashCode() {
        // This calls message.hashCode() directly, so it expects a non-null message.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}

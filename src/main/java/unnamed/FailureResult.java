package unnamed;

/**
 * The failed outcome of an operation: the error that ended it. A message alone is carried as an
 * IllegalStateException with that message.
 */
public final class FailureResult extends Result {
    public final Throwable error;

    public FailureResult(Throwable error) {
        this.error = error;
    }

    public FailureResult(String message) {
        this(new IllegalStateException(message));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureResult)) {
            return false;
        }
        return ObjectUtils.areEqual(this.error, ((FailureResult) obj).error);
    }

    public final int hashCode() {
        return error == null ? 0 : error.hashCode();
    }

    public final String toString() {
        return "Failure(error=" + this.error + ')';
    }
}

package unnamed;

/**
 * Load state of a paged list whose first page failed: the whole list shows the retry view.
 */
public final class ErrorState implements LoadState {

    public final Throwable error;

    public ErrorState(Throwable error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ErrorState && java.util.Objects.equals(((ErrorState) other).error, error));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(error);
    }

    @Override
    public String toString() {
        return "ErrorState(error=" + error + ')';
    }
}

/*
 * Holds a throwable together with two untyped values; all three fields are final and set only by
 * the constructor.
 */
package unnamed;

@SuppressWarnings("ALL")
public final class ErrorResult {
    public final Throwable cause;

    public final Object first;

    public final Object second;

    public ErrorResult(Throwable cause, Object first, Object second) {
        this.cause = cause;
        this.first = first;
        this.second = second;
    }
}

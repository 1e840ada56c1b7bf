package unnamed;

/**
 * The outcome of an operation the screens observe: a value (RipeValue) or a failure
 * (FailureResult).
 */
public abstract class Result {
}

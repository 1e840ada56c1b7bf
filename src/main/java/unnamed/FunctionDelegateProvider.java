package unnamed;

/**
 * Implemented by objects that hand out a DelegateFunction to callers.
 */
public interface FunctionDelegateProvider {
    /** Returns the delegate instance associated with this provider. */
    DelegateFunction getFunctionDelegate();
}

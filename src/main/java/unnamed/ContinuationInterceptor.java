/*
 * Declares a StreamBase that wraps continuations and is told when an intercepted one is released;
 * KEY_ID is always zero.
 */
package unnamed;

public interface ContinuationInterceptor extends StreamBase {
    int KEY_ID = initKeyId();

    static int initKeyId() {
        return 0;
    }

    Continuation interceptContinuation(Continuation continuation);

    void releaseInterceptedContinuation(Continuation continuation);
}

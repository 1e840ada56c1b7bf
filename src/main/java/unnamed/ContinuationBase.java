package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the app's hand-made continuations of suspend functions: Kotlin's own ContinuationImpl,
 * which keeps the completion and the context and calls invokeSuspend on resume.
 */
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A use case bound to a dispatcher: execute(p) runs transform(p) there (FlowUseCase). Kotlin
 * subclasses override the suspend transform; Java subclasses implement transform(Object,
 * Continuation).
 */
public abstract class ScopedCollector<P, R> extends FlowUseCase<P, R> {
    public final CoroutineDispatcher context;

    public ScopedCollector(CoroutineDispatcher dispatcher) {
        super(dispatcher);
        this.context = dispatcher;
    }

    /**
     * Runs transform for obj in the stored context; the caller suspends until the block
     * completes.
     */
    public final Object runWithContext(P obj, Continuation<? super R> continuation) {
        return execute(obj, continuation);
    }
}

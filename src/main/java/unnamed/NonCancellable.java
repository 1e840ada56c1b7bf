/*
 * Job implementation whose state never changes: a() always returns true, a CancellationException
 * passed to b is ignored, and it has no parent. e, g and m all return NonDisposableHandle.INSTANCE
 * without storing their arguments.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public final class NonCancellable extends AbstractContextElement implements Job {
    /**
     * One shared instance is kept here; since no method reads per-object state, any other instance
     * behaves the same.
     */
    public static final NonCancellable INSTANCE = new NonCancellable();

    public NonCancellable() {
        super(SharedAdapter.TEXT_HELPER);
    }

    @Override // unnamed.Job
    public final boolean a() {
        return true;
    }

    /**
     * Empty body, so a cancellation passed here has no effect.
     */
    @Override // unnamed.Job
    public final void b(CancellationException cancellationException) {
    }

    @Override // unnamed.Job
    public final ChildHandle e(ParentJob parentJob) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override // unnamed.Job
    public final DisposableHandle g(boolean firstFlag, boolean secondFlag, Function1 handler) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override // unnamed.Job
    public final Job getParent() {
        return null;
    }

    /**
     * h never returns a value; it always throws IllegalStateException.
     */
    @Override // unnamed.Job
    public final CancellationException h() {
        throw new IllegalStateException("This job is always active");
    }

    @Override // unnamed.Job
    public final DisposableHandle m(Function1 handler) {
        return NonDisposableHandle.INSTANCE;
    }

    /**
     * p always throws UnsupportedOperationException, so callers cannot wait on this job through
     * it.
     */
    @Override // unnamed.Job
    public final Object p(Continuation continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    /**
     * start reports false on every call.
     */
    @Override // unnamed.Job
    public final boolean start() {
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }
}

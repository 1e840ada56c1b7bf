/*
 * Coroutine completion that wakes a thread blocked in LockSupport.park. When resumed from another
 * thread, it unparks the stored waiting thread. When resumed on the waiting thread itself it does
 * nothing, because that thread is running at that moment and so is not parked. The resumed value o
 * is not used here.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.locks.LockSupport;

public final class UnparkingContinuation extends CoroutineBase {
    public final Thread waitingThread;

    public final EventLoop completion;

    public UnparkingContinuation(
            final CoroutineContext coroutineContext,
            final Thread waitingThread,
            final EventLoop completion
    ) {
        super(coroutineContext, true);
        this.waitingThread = waitingThread;
        this.completion = completion;
    }

    @Override
    public final void resume(Object o) {
        final Thread currentThread = Thread.currentThread();
        final Thread waitingThread = this.waitingThread;
        if (!ObjectUtils.areEqual(
                currentThread,
                waitingThread
        )) {
            // unpark is sent only across threads; the waiting thread then returns from park.
            LockSupport.unpark(waitingThread);
        } else {
            return;
        }
    }
}

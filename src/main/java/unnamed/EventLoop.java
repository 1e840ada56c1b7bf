/*
 * Base for an event loop dispatcher that keeps a FIFO task queue, created lazily, and a use
 * counter. enqueue appends tasks, and runNextTask runs at most one per call, so a caller keeps
 * calling it until it returns false. Uses are counted up and down in pairs, and shutdown runs when
 * the count falls to zero after some ordinary use was recorded.
 */
package unnamed;

public abstract class EventLoop extends CoroutineDispatcher {
    public static final int DEFAULT_VALUE = 0;

    // Unconfined uses are counted in the upper 32 bits, other uses in the lower bits.
    public long counter;
    public boolean shared;
    public TaskQueue queue;

    public abstract long getNextTime();

    public abstract Thread getThread();

    public abstract void shutdown();

    /**
     * Returns false when the queue was never created or is empty; otherwise it removes the head
     * task and runs it on the calling thread.
     */
    public final boolean runNextTask() {
        TaskQueue local = queue;
        boolean ran = false;
        if (local != null) {
            DispatchedTask task = (DispatchedTask) (local.isEmpty() ? null : local.removeFirst());
            if (task != null) {
                task.run();
                ran = true;
            }
        }
        return ran;
    }

    public final boolean isUnconfinedLoopActive() {
        // Example: one unconfined use sets the counter to 4294967296, so this is true; three
        // ordinary uses give 3, so it is false.
        return counter >= 4294967296L;
    }

    public final void incrementUseCount(boolean unconfined) {
        counter += unconfined ? 4294967296L : 1L;
        if (!unconfined) {
            shared = true;
        }
    }

    public final void decrementUseCount(boolean unconfined) {
        // Both conditions are needed: a loop that only ever had unconfined uses never sets shared
        // and so is not shut down here.
        counter -= unconfined ? 4294967296L : 1L;
        if (counter <= 0 && shared) {
            shutdown();
        }
    }

    public final void enqueue(DispatchedTask task) {
        // The queue exists only after the first enqueue, which is why runNextTask has to handle a
        // null queue.
        if (queue == null) {
            queue = new TaskQueue();
        }
        queue.addLast(task);
    }

    public void scheduleResumeAfterDelay(long delay, DelayedContinuation continuation) {
        DefaultDelayExecutor.INSTANCE.scheduleResumeAfterDelay(delay, continuation);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism) {
        // Any parallelism that passes the check gets back this same loop, unchanged.
        CoroutineUtilsKt.checkParallelism(parallelism);
        return this;
    }
}

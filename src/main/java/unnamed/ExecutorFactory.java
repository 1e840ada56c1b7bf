package unnamed;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Holds an unbounded, cached {@link ThreadPoolExecutor} whose idle threads expire after 60 seconds.
 */
public final class ExecutorFactory {

    public final ThreadPoolExecutor executor;

    /**
     * @param threadFactory The threadFactory to use when building new Threads.
     */
    public ExecutorFactory(NamedThreadFactory threadFactory) {
        // With zero core threads and a SynchronousQueue, tasks are never queued. Each task goes to
        // an idle thread or to a new thread, so the thread count grows with concurrent load.
        executor =
                new ThreadPoolExecutor(
                        0 /* corePoolSize */,
                        Integer.MAX_VALUE,
                        60L,
                        TimeUnit.SECONDS,
                        new SynchronousQueue<Runnable>(),
                        threadFactory);
    }
}
